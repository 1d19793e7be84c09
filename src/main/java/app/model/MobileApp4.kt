package app.model

/** The data that MobileAppAdapter7 reads and writes: an application with the my page's mobile app and its app asset. */
data class MobileApp4(
    val __typename: String,
    val id: String,
    val mobileApp: CheckoutPageData,
    val appAsset: AppLogo?,
)
