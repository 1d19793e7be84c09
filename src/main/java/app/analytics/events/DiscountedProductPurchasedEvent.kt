/*
 * Identifies a discounted product by item id, title, vendor and type id as an AnalyticsEvent. All
 * four strings take part in equality, hashing and the printed form, in that order.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

class DiscountedProductPurchasedEvent(
    val itemId: String,
    val title: String,
    val vendor: String,
    val typeId: String,
) : AnalyticsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the class is final, only its own instances match here.
        if (other !is DiscountedProductPurchasedEvent) return false
        if (itemId != other.itemId) return false
        if (title != other.title) return false
        if (vendor != other.vendor) return false
        if (typeId != other.typeId) return false
        return true
    }

    override fun hashCode(): Int {
        // Field order matters: the same strings placed in different fields generally give a
        // different hash.
        var result = itemId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + vendor.hashCode()
        result = 31 * result + typeId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DiscountedProductPurchased(itemId=${itemId}, title=${title}, vendor=${vendor}, typeId=${typeId})"
    }
}
