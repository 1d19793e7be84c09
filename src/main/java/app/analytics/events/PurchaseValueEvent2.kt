/*
 * A value-and-currency pair with no base type, sharing the Purchase label with
 * PurchaseRevenueEvent2.
 */
package app.analytics.events

data class PurchaseValueEvent2(
    val value: Double,
    val currency: String
) {
    override fun toString(): String = "Purchase(value=$value, currency=$currency)"
}
