package app.model

/** The data that WinnerResultAdapter reads and writes: a raffle applicant `{ id winnerResult { id } }`, the result null until a win. */
data class WinnerResult(
    val id: String,
    val winnerResult: IdOnlyEntry?,
)
