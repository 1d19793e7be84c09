/*
 * Describes an item removed from a cart with four identifier strings plus price and currency; it
 * extends no base type.
 */
package app.analytics.events

data class RemoveFromCartEvent2(
    val itemId: String,
    val itemName: String,
    val itemBrand: String,
    val itemCategory: String,
    val price: Double,
    val currency: String
) {
    override fun toString(): String =
        "RemoveFromCart(itemId=$itemId, itemName=$itemName, itemBrand=$itemBrand, itemCategory=$itemCategory, price=$price, currency=$currency)"
}
