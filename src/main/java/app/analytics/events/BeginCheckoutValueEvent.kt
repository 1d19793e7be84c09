/*
 * A plain value-and-currency pair with no base type, printed under the BeginCheckout label.
 */
package app.analytics.events

data class BeginCheckoutValueEvent(
    val value: Double,
    val currency: String
) {
    override fun toString(): String = "BeginCheckout(value=$value, currency=$currency)"
}
