package app.model

/** The data that MobileAppAdapter5 reads and writes: an id and its `MobileAppData`. */
data class MobileAppResult(
    val id: String,
    val mobileApp: MobileAppData,
)
