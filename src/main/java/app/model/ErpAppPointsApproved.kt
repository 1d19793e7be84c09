package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ErpAppPointsAdapter reads and writes. */
data class ErpAppPointsApproved(
    val id: String,
    val erpAppPointsApproved: Int,
)
