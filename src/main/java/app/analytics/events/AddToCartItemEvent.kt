/*
 * Describes one item added to a cart, with its identifiers, revenue and currency, as an
 * AnalyticsEvent whose equals compares all six fields.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

data class AddToCartItemEvent(
    val itemId: String,
    val title : String,
    val vendor: String,
    val productType: String,
    val revenue: Double,
    val currency: String
) : AnalyticsEvent() {
    /**
     * Doubles are inserted through a string template, so a revenue of 20 shows as revenue=20.0.
     */
    override fun toString(): String =
        "AddToCart(itemId=$itemId, title=$title, vendor=$vendor, productType=$productType, revenue=$revenue, currency=$currency)"
}
