/*
 * Route value for one collection's product list. Built with only the id, it carries
 * ProductQueryCondition.DEFAULT.
 */
package app.navigation2

import app.ui.list.ProductQueryCondition
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** A collection's products (ActionDispatcher's collection blocks navigate `ShowErrorEvent(collection id)`). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = CollectionDetailSerializer::class)
data class ShowErrorEvent(
    val collectionShopifyApiId: String,
    val condition: ProductQueryCondition = ProductQueryCondition.DEFAULT,
) {
    companion object Routes { @JvmField val Companion = CollectionDetailCompanion() }
}
