package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The raffle summary page's route: the raffle (product raffle id). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ShopifyOrderDetailSerializer::class)
data class RaffleSummaryArgs(val raffleId: String) {
    companion object Routes { @JvmField val Companion = ShopifyOrderDetailCompanion() }
}
