/*
 * Holds four identifier strings for a viewed item with no base type, and equals compares all four.
 */
package app.analytics.events

data class ViewItemEvent2(
    val itemId: String,
    val itemName: String,
    val itemBrand: String,
    val itemCategory: String
) {
    override fun toString(): String =
        "ViewItem(itemId=$itemId, itemName=$itemName, itemBrand=$itemBrand, itemCategory=$itemCategory)"
}
