package app.model

/** The data that OfflinePaymentWinnerResultAdapter reads and writes: a required `offlinePaymentWinnerResult { id }`. */
data class OfflinePaymentWinnerResult(
    val offlinePaymentWinnerResult: IdOnlyEntry,
)
