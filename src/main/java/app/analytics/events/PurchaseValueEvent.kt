/*
 * Holds a purchase value and currency as an AnalyticsEvent, with equality and hashing over both
 * fields.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

class PurchaseValueEvent(
    val value: Double,
    val currency: String,
) : AnalyticsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so a PurchaseRevenueEvent with the same numbers never matches.
        if (other !is PurchaseValueEvent) return false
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
        // The output starts with Purchase(value=, unlike the revenue= form of
        // PurchaseRevenueEvent.
        return "Purchase(value=$value, currency=$currency)"
    }
}
