package app.model

/** The offline-store add-on as the offline-stores query reads it: the stores of a brand and area. */
data class OfflineStoreManagementAddon(
    val id: String,
    val offlineStores: NodesData,
)
