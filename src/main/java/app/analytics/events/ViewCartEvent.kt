/*
 * Carries a cart value and currency as an AnalyticsEvent, with equality and hashing over both
 * fields.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

class ViewCartEvent(
    val value: Double,
    val currency: String,
) : AnalyticsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewCartEvent) return false
        // Comparing with compareTo keeps equals in step with value.hashCode, including for NaN and
        // negative zero.
        if (value.compareTo(other.value) != 0) return false
        if (currency != other.currency) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewCart(value=$value, currency=$currency)"
    }
}
