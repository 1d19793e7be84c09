/*
 * Wraps a list name as an AnalyticsEvent; equality, hash and text all come from that one string.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

class ViewItemListEvent(
    val itemListName: String,
) : AnalyticsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewItemListEvent) return false
        if (itemListName != other.itemListName) return false
        return true
    }

    override fun hashCode(): Int {
        // Reuses the String hash directly, which is consistent with the single-field equals.
        return itemListName.hashCode()
    }

    override fun toString(): String {
        return "ViewItemList(itemListName=$itemListName)"
    }
}
