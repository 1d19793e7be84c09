package app.fragment

/** A node that the customer can favourite, with its flag. */
interface HasFavorite {
    val isFavorite: Boolean
}
