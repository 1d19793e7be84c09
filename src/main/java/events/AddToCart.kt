/*
 * Holds a revenue amount and its currency as a ValueAnalyticsEvent subtype.
 */
package events

import app.ui5.ValueAnalyticsEvent

data class AddToCart(val revenue: Double, val currency: String): ValueAnalyticsEvent()
