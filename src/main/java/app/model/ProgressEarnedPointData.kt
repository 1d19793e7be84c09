package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that EarnedPointAdapter reads and writes. */
data class ProgressEarnedPointData(
    val id: String,
    val earnedPoint: Int,
    val earnedPointIncludingPending: Int,
    val earnedPointToNextRank: Int,
)
