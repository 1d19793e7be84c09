package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ApprovedPointAdapter reads and writes. */
data class ApprovedPointData(
    val id: String,
    val approvedPoint: Int,
)
