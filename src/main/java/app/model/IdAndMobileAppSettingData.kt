package app.model

/** What IdAndMobileAppSettingAdapter reads and writes: id and mobileApp { id customer }. */
data class IdAndMobileAppSettingData(
    val id: String,
    val mobileApp: CustomerData,
)
