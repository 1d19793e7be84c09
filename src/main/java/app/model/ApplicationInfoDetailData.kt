package app.model

/** What MobileAppSettingsAdapter reads and writes: id and mobileApp { id customer }. */
data class ApplicationInfoDetailData(
    val id: String,
    val mobileApp: CustomerRef,
)
