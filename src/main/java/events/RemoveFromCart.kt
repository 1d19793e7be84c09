/*
 * Holds an item's id, title, vendor and type, plus revenue and currency.
 */
package events

import app.ui5.AnalyticsEvent

data class RemoveFromCart(
    val itemId: String,
    val title: String,
    val vendor: String,
    val productType: String,
    val revenue: Double,
    val currency: String,
): AnalyticsEvent()
