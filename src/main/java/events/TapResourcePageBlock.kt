/*
 * Holds one analytics key string as an AnalyticsEvent; equality compares that key.
 */
package events

import app.ui5.AnalyticsEvent

data class TapResourcePageBlock(
    val analyticsKey: String,
): AnalyticsEvent()
