package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that CustomerAdapter2 reads and writes. */
data class CustomerHolder(
    val id: String,
    val customer: ErpAppPointsApproved? = null,
)
