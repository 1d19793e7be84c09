package app.model

/** The data that AppInfoAdapter2 reads and writes: an application with its VIP app and its mobile app. */
data class AppInfo2(
    val __typename: String,
    val id: String,
    val vipApp: VipApp?,
    val mobileApp: CustomerCheckoutBanner,
)
