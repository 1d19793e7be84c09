package app.navigation2

import app.ui.list.ProductQueryCondition
import kotlinx.serialization.Serializable

/** A collection's products opened by its deep link (DeepLinkFactory 0); ComposableDestinations 9 reads it as [ShowErrorEvent]. */
@Serializable
data class FavoriteListRoute(
    val collectionShopifyApiId: String,
    val condition: ProductQueryCondition = ProductQueryCondition.DEFAULT,
)
