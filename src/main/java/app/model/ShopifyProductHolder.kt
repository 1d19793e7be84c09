package app.model

import app.graphql.schema.*
import io.ktor.http.Url
import kotlinx.datetime.Instant

/** The data that ShopifyProductHolderAdapter reads and writes. */
data class ShopifyProductHolder(
    val shopifyProduct: FavoriteInfo,
)
