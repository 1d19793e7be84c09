package app.navigation2

import kotlinx.serialization.Serializable

/** The raffle result page's route: the customer's entry (applicant id) in a drawn raffle. */
@Serializable
data class ResultPageArgs(val id: String)
