package app.model

/** What CustomerWrapperAdapter2 reads and writes: the customer, when one is logged in. */
data class MobileAppSummaryDetails(
    val customer: AnnouncementResult?,
)
