/*
 * Holds a checkout revenue amount and currency as an AnalyticsEvent, printed under the
 * BeginCheckout label.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

data class BeginCheckoutRevenueEvent(
    val revenue: Double,
    val currency: String
) : AnalyticsEvent() {
    override fun toString(): String = "BeginCheckout(revenue=$revenue, currency=$currency)"
}
