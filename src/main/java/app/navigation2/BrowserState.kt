package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable

/** The raffle page's route (RaffleScreenContent's): the raffle (product raffle id). */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = BasicNavItemSerializer::class)
data class BrowserState(val raffleId: String) {
    companion object Routes { @JvmField val Companion = BasicRouteSerializer() }
}
