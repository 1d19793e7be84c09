package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that PointLimitAdapter reads and writes. */
data class PointLimit(
    val id: String,
    val usePointLimitPercentage: Int,
)
