package app.model

/** The application level that IdMobileAppInfoAdapter reads and writes: its id and the mobile app with its customer's rank. */
data class MobileAppInfoNodeData(
    val id: String,
    val mobileApp: MobileAppInfoData,
)
