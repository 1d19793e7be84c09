package app.model

/** The payload of addShopifyCustomerFavoriteOfflineStore: the store. */
data class OfflineStoreQuery(
    val offlineStore: OfflineStore,
)
