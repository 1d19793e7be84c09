package alert

/** What a setting row's switch hands its callback: the alert's code as text and the store it names. */
data class AlertFilter(val buyingTickets: String, val storeId: String)
