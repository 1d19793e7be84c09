/*
 * Holds four item strings for a wishlist addition; unlike AddFavoriteEvent it extends no base
 * type, only Any.
 */
package app.analytics.events

data class AddToWishlistEvent2(
    val itemId:String,
    val itemName: String,
    val itemBrand : String,
    val itemCategory : String
    ) {
    override fun toString(): String =
        "AddToWishlist(itemId=$itemId, itemName=$itemName, itemBrand=$itemBrand, itemCategory=$itemCategory)"
}
