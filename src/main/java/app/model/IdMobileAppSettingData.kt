package app.model

/** The application level of the search filters: its id and the mobile app (IdMobileAppSettingAdapter). */
data class IdMobileAppSettingData(
    val id: String,
    val mobileApp: MobileAppSettingData,
)
