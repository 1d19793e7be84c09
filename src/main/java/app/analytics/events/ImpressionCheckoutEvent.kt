/*
 * Pairs revenue and currency under ValueAnalyticsEvent, imported as BaseAnalyticsEvent, and prints
 * with an ImpressionCheckout label.
 */
package app.analytics.events

import app.ui5.ValueAnalyticsEvent as BaseAnalyticsEvent

data class ImpressionCheckoutEvent(
    val revenue: Double,
    val currency: String
) : BaseAnalyticsEvent() {
    override fun toString(): String = "ImpressionCheckout(revenue=$revenue, currency=$currency)"
}
