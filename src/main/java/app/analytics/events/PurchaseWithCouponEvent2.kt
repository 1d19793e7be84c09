/*
 * Wraps a single discount code string; equality compares only that code.
 */
package app.analytics.events

data class PurchaseWithCouponEvent2(
    val discountCode:  String
) {
    override fun toString(): String = "PurchaseWithCoupon(discountCode=$discountCode)"
}
