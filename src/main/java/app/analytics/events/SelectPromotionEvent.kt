/*
 * Wraps one creative name as an AnalyticsEvent; equality, hashing and the printed text all depend
 * on that single string.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

class SelectPromotionEvent(
    val creativeName: String,
) : AnalyticsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectPromotionEvent) return false
        if (creativeName != other.creativeName) return false
        return true
    }

    override fun hashCode(): Int {
        // Equal names give equal hashes, as the contract with equals requires.
        return creativeName.hashCode()
    }

    override fun toString(): String {
        return "SelectPromotion(creativeName=$creativeName)"
    }
}
