package app.model

/** The mobile app level of the offline-stores query. */
data class OfflineStoreAddon(
    val id: String,
    val offlineStoreManagementAddon: OfflineStoreManagementAddon,
)
