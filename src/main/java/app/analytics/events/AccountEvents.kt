package app.analytics.events

import app.ui5.AnalyticsEvent

/** Sent when a customer logs in. */
object LoginEvent : AnalyticsEvent()

/** Sent when a customer signs up. */
object SignUpEvent : AnalyticsEvent()

/** Sent when checkout reaches the shipping details. */
object AddShippingInfoEvent : AnalyticsEvent()
