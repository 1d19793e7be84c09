package app.navigation2

import app.ui.list.ProductQueryCondition
import kotlinx.serialization.Serializable

/** A collection's products (ActionDispatcher's collection blocks navigate `ShowErrorEvent(collection id)`). */
@Serializable
data class ShowErrorEvent(
    val collectionShopifyApiId: String,
    val condition: ProductQueryCondition = ProductQueryCondition.DEFAULT,
)
