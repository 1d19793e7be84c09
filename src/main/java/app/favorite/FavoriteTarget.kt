package app.favorite

/** Something a customer can favourite: a design block's item, under its id. */
interface FavoriteTarget {
    val id: String
}
