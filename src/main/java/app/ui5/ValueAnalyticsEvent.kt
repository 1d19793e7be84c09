package app.ui5

/**
 * An analytics event that carries an amount of money (its revenue and currency): cart, checkout, payment and purchase
 * events. The files that name it BaseAnalyticsEvent import it under that name.
 */
abstract class ValueAnalyticsEvent : AnalyticsEvent()
