package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The variant-select page's route: the Storefront id of the product whose variants are offered. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ShopifyProductSerializer::class)
data class ProductVariantsArgs(val productID: String) {
    companion object Routes { @JvmField val Companion = ShopifyProductCompanion() }
}
