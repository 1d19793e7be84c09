/*
 * Carries four string fields describing a favorited item as an AnalyticsEvent; equals and hashCode
 * compare all four.
 */
package app.analytics.events

import app.ui5.AnalyticsEvent

data class AddFavoriteEvent(
    val itemId:String,
    val title : String,
    val vendor: String,
    val productType: String
) : AnalyticsEvent() {
    override fun toString(): String =
        "AddFavorite(itemId=$itemId, title=$title, vendor=$vendor, productType=$productType)"
}
