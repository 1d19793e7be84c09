package app.model

/** The mobile app level that MobileAppSummaryAdapter reads and writes (ApplicationSummary.mobileApp): id and mobileApp { customer }. */
data class MobileAppSummary(
    val id: String,
    val mobileApp: MobileAppSummaryDetails,
)
