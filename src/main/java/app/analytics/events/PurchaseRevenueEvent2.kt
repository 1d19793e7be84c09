/*
 * Pairs purchase revenue and currency under the ValueAnalyticsEvent base, printed with the
 * Purchase label.
 */
package app.analytics.events

import app.ui5.ValueAnalyticsEvent as BaseAnalyticsEvent

data class PurchaseRevenueEvent2(
    val revenue: Double,
    val currency: String
) : BaseAnalyticsEvent() {
    override fun toString(): String = "Purchase(revenue=$revenue, currency=$currency)"
}
