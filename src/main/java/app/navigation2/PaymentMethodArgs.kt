package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The raffle payment-method information page's route: the raffle product's Shopify id (RaffleScreenContent's productShopifyId). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = GiftCardSerializer::class)
data class PaymentMethodArgs(val id: String) {
    companion object Routes { @JvmField val Companion = GiftCardCompanion() }
}
