package app.model

/** The application that MobileAppPushSettingsAdapter reads and writes: its push setting and its mobile app's segment. */
data class ApplicationData2(
    val __typename: String,
    val id: String,
    val pushSetting: ApplicationWithPushSetting,
    val mobileApp: MobileAppInfo,
)
