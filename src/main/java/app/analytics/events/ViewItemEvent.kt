/*
 * Identifies a viewed item by id, name, brand and category as an AnalyticsEvent. The four strings
 * drive equality, hashing and the printed form.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

class ViewItemEvent(
    val itemId: String,
    val itemName: String,
    val itemBrand: String,
    val itemCategory: String,
) : AnalyticsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This class has the same four fields as AddToWishlistEvent, but the final-class check
        // keeps the two types from ever comparing equal.
        if (other !is ViewItemEvent) return false
        if (itemId != other.itemId) return false
        if (itemName != other.itemName) return false
        if (itemBrand != other.itemBrand) return false
        if (itemCategory != other.itemCategory) return false
        return true
    }

    override fun hashCode(): Int {
        // Starting from itemId's hash, each later field is folded in as 31 * result + hash.
        var result = itemId.hashCode()
        result = 31 * result + itemName.hashCode()
        result = 31 * result + itemBrand.hashCode()
        result = 31 * result + itemCategory.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewItem(itemId=${itemId}, itemName=${itemName}, itemBrand=${itemBrand}, itemCategory=${itemCategory})"
    }
}
