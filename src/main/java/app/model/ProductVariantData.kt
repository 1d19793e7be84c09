package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ShopifyAppInfoAdapter reads and writes. */
data class ProductVariantData(
    val id: String,
    val shopifyAPIID: String,
)
