package app.navigation2

import kotlinx.serialization.Serializable

/** The raffle page's route (RaffleScreenContent's): the raffle (product raffle id). */
@Serializable
data class BrowserState(val raffleId: String)
