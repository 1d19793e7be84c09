package app.model

/** The data that MobileAppVipAdapter reads and writes: an application with its mobile app level and its VIP app. */
data class MobileAppVip(
    val id: String,
    val mobileApp: Application8,
    val vipApp: VipApp,
)
