/*
 * Route value for a product page, holding only the product id that ProductDetailSerializer
 * encodes.
 */
package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The product page's route (ProfileScreens.ProfileContent): the product's Storefront id. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ProductDetailSerializer::class)
data class ShowMessageEvent(val productId: String) {
    companion object Routes { @JvmField val Companion = ProductDetailCompanion() }
}
