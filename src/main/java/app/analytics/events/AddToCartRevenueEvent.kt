/*
 * Carries only cart revenue and currency under ValueAnalyticsEvent, imported as
 * BaseAnalyticsEvent, and prints the same AddToCart label as AddToCartItemEvent.
 */
package app.analytics.events

import app.ui5.ValueAnalyticsEvent as BaseAnalyticsEvent

data class AddToCartRevenueEvent(
    val revenue: Double,
    val currency: String
) : BaseAnalyticsEvent() {
    override fun toString(): String = "AddToCart(revenue=$revenue, currency=$currency)"
}
