package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The raffle entry page's route (ShopHelpers' RafflePageArgs): the raffle product (Shopify product id). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ShopifyAddressSerializer::class)
data class WebNavigationItemAdapter(val id: String) {
    companion object Routes { @JvmField val Companion = ShopifyAddressCompanion() }
}
