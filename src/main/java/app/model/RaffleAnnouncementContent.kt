package app.model

/** The content of a raffle announcement (win, offline-payment win, lose, wait): the applicant and its result. */
data class RaffleAnnouncementContent(
    override val id: String,
    override val title: String,
    val applicant: RaffleApplicantResult,
) : ActionTargetItem {
    /** resultField names the one result the announcement's kind selects (winnerResult, loserResult ...). */
    data class RaffleApplicantResult(
        val id: String,
        val resultField: String,
        val result: IdData?,
    )
}
