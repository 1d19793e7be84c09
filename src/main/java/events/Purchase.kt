/*
 * Holds revenue, currency and optional cart details; cart may be null.
 */
package events

import app.ui5.AnalyticsEvent
import app.storefront3.CartDetails as Cart

data class Purchase(
    val revenue: Double,
    val currency: String,
    val cart: Cart?
): AnalyticsEvent()
