package app.model

/** What CustomerAdapter4 reads and writes: id and the logged-in customer with its favourite offline stores. */
data class CustomerNode2(
    val id: String,
    val customer: FavoriteOfflineStoresData?,
)
