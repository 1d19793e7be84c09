/*
 * Holds an item's id, title, vendor and product type, without any revenue.
 */
package events

import app.ui5.AnalyticsEvent

data class ViewProduct(
    val itemId: String,
    val title: String,
    val vendor: String,
    val productType: String,
): AnalyticsEvent()
