/*
 * Like ApplyRaffleRevenueEvent, but the amount is named value and no base type is extended.
 */
package app.analytics.events

data class ApplyRaffleValueEvent(
    val itemId: String,
    val value: Double,
    val currency: String
) {
    override fun toString(): String = "ApplyRaffle(itemId=$itemId, value=$value, currency=$currency)"
}
