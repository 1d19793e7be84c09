package app.navigation2

import kotlinx.serialization.Serializable

/** The raffle wait page's route: the customer's entry (applicant id) waiting for the draw. */
@Serializable
data class WaitPageArgs(val id: String)
