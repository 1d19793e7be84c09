/*
 * Holds one item list name as an AnalyticsEvent; equality compares that name.
 */
package events

import app.ui5.AnalyticsEvent

data class ViewCollection(
    val itemListName: String,
): AnalyticsEvent()
