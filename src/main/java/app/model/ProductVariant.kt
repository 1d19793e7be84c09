package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ProductVariantAdapter2 reads and writes. */
data class ProductVariant(
    val id: String,
    val productVariantShopifyAPIID: String,
)
