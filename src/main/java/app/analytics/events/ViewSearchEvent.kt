package app.analytics.events

import app.ui5.AnalyticsEvent

/** A view of the search page: the hub maps it to no tracker event (no caller sends it yet). */
class ViewSearchEvent : AnalyticsEvent()
