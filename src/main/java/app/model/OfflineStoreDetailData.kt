package app.model

/** The data of OfflineStoreDetailQuery: the store, or null when no store has that id. */
data class OfflineStoreDetailData(
    val node: ShopNode?,
) : com.apollographql.apollo.api.Query.Data
