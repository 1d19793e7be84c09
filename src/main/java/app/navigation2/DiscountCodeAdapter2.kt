package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The raffle entry-done page's route: the raffle product (Shopify product id). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = DiscountCodeAdapter::class)
data class DiscountCodeAdapter2(val productId: String) {
    companion object Routes { @JvmField val Companion = DiscountCodeCompanion() }
}
