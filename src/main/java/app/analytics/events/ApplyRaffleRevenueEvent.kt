/*
 * Holds an item identifier, revenue and currency as an AnalyticsEvent, printed with the
 * ApplyRaffle label.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

data class ApplyRaffleRevenueEvent(
    val itemId: String,
    val revenue: Double,
    val currency: String
) : AnalyticsEvent() {
    override fun toString(): String = "ApplyRaffle(itemId=$itemId, revenue=$revenue, currency=$currency)"
}
