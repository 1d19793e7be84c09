package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The raffle checkout-before page's route: the raffle product (Shopify product id). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ShopifyCartSerializer::class)
data class RaffleCheckoutArgs(val productShopifyApiId: String) {
    companion object Routes { @JvmField val Companion = ShopifyCartCompanion() }
}
