package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ProductRefAdapter reads and writes. */
data class ProductRef3(
    val id: String,
    val product: ProductData,
)
