package app.model

/** The data that SettingAdapter3 reads and writes: a mobile app's id and its setting's consent links. */
data class MobileAppConsentSetting(
    val id: String,
    val setting: ConsentLinkText,
)
