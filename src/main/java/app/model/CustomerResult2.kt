package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that CustomerOnlyAdapter reads and writes. */
data class CustomerResult2(
    val customer: Customer3,
)
