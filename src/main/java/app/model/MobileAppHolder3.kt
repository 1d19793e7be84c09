package app.model

/** The application level of the offline-stores query. */
data class MobileAppHolder3(
    val id: String,
    val mobileApp: OfflineStoreAddon,
)
