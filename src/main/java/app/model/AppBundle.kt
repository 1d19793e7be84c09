package app.model

/** The data that AppBundleAdapter reads and writes: an application's id and its mobile app with the design. */
data class AppBundle(
    val id: String,
    val mobileApp: MobileAppDesign,
)
