/*
 * Pairs a cart value with its currency; no base type is extended.
 */
package app.analytics.events

data class ViewCartEvent2(
    val value: Double,
    val currency: String
) {
    override fun toString(): String = "ViewCart(value=$value, currency=$currency)"
}
