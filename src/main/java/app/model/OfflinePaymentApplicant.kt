package app.model

/** The data that OfflinePaymentResultAdapter reads and writes: the customer's entry in a raffle, with its offline-payment winner result. */
data class OfflinePaymentApplicant(
    val id: String,
    val offlinePaymentWinnerResult: IdOnlyEntry? = null,
)
