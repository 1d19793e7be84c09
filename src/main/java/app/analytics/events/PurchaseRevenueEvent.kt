/*
 * Holds purchase revenue and currency as a ValueAnalyticsEvent rather than a plain AnalyticsEvent;
 * equality and hashing cover both fields.
 */
package app.analytics.events

import app.ui5.ValueAnalyticsEvent

class PurchaseRevenueEvent(
    val revenue: Double,
    val currency: String,
) : ValueAnalyticsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseRevenueEvent) return false
        // compareTo keeps NaN revenue equal to itself and 0.0 distinct from -0.0, just as
        // Double.hashCode does.
        if (revenue.compareTo(other.revenue) != 0) return false
        if (currency != other.currency) return false
        return true
    }

    override fun hashCode(): Int {
        var result = revenue.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        // Shares the Purchase label with PurchaseValueEvent; only the revenue= field name tells
        // them apart.
        return "Purchase(revenue=${revenue}, currency=${currency})"
    }
}
