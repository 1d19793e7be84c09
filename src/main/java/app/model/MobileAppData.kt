package app.model

/** The data that MobileAppDataAdapter reads and writes: an application with its mobile app level and its app asset. */
data class MobileAppData(
    val __typename: String,
    val id: String,
    val mobileApp: Application8,
    val appAsset: Application?,
)
