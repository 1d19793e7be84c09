/*
 * Wraps one discount code as an AnalyticsEvent; equality and hashing rest on that string alone.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

class PurchaseWithCouponEvent(
    val discountCode: String,
) : AnalyticsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseWithCouponEvent) return false
        if (discountCode != other.discountCode) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is just the code's String hash, so the event and its bare code hash alike even
        // though they are never equal.
        return discountCode.hashCode()
    }

    override fun toString(): String {
        return "PurchaseWithCoupon(discountCode=$discountCode)"
    }
}
