package app.model

/** The application level that MobileAppRefAdapter3 reads and writes: its id and the mobile app with its consent links. */
data class MobileAppRefData(
    val id: String,
    val mobileApp: MobileAppConsentSetting,
)
