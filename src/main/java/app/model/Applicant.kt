package app.model

/** The data that WaitingResultAdapter reads and writes: the customer's entry in a raffle, with its waiting result. */
data class Applicant(
    val id: String,
    val waitingResult: IdOnlyEntry? = null,
)
