package app.ui5

/** An event that AnalyticsTracker.trackEvent sends to Firebase Analytics. */
abstract class AnalyticsEvent
