/*
 * Pairs a revenue amount and a currency as an AnalyticsEvent, printed under the AddPaymentInfo
 * label.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

data class AddPaymentInfoEvent2(
    val revenue: Double,
    val currency: String
) : AnalyticsEvent() {
    override fun toString(): String = "AddPaymentInfo(revenue=$revenue, currency=$currency)"
}
