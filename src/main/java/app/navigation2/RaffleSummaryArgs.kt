package app.navigation2

import kotlinx.serialization.Serializable

/** The raffle summary page's route: the raffle (product raffle id). */
@Serializable
data class RaffleSummaryArgs(val raffleId: String)
