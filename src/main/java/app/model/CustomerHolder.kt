package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that CustomerAdapter2, IdCustomerAdapter read and write. */
data class CustomerHolder(
    val id: String,
    val customer: ErpAppPointsApproved? = null,
)
