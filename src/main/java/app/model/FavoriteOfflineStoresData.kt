package app.model

/** What FavoriteOfflineStoresAdapter reads and writes: the customer's favoriteOfflineStores { id } (a level that no file describes further). */
data class FavoriteOfflineStoresData(
    val favoriteOfflineStores: IdEntry,
)
