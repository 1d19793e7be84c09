/*
 * Wraps one creative name string with no base type; equality compares that name alone.
 */
package app.analytics.events

data class SelectPromotionEvent2(
    val creativeName: String
) {
    override fun toString(): String = "SelectPromotion(creativeName=$creativeName)"
}
