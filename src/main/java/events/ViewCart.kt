/*
 * Holds a revenue amount and its currency as a plain AnalyticsEvent.
 */
package events

import app.ui5.AnalyticsEvent

data class ViewCart(
    val revenue: Double,
    val currency: String,
): AnalyticsEvent()
