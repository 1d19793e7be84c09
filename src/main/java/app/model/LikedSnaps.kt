package app.model

/** The customer's liked snaps, as far as the list's paging reads them: whether a next page exists. */
data class LikedSnapsData(val customer: Customer) {
    data class Customer(val favorites: Favorites)
    data class Favorites(val snaps: Snaps)
    data class Snaps(val connection: Connection)
    data class Connection(val page: Page)
    data class Page(val pageInfo: PageInfo)
}

/** Loads the next page of the customer's liked snaps. */
fun interface LikedSnapsLoader {
    suspend fun loadMore()
}
