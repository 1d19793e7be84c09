package app.navigation2

import kotlinx.serialization.Serializable

/** The raffle wait page's route: the raffle ([id]) in which the customer's entry waits for the draw. */
@Serializable
data class WaitPageArgs(val id: String)
