package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that IdAndProductVariantShopifyApiIdAdapter reads and writes. */
data class ProductVariantShopifyApiId(
    val id: String,
    val productVariantShopifyAPIID: String,
)
