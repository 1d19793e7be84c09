/*
 * Holds a cart like Cart, but with CartLinesConnection lines and CartCostLegacy cost behind
 * fragment.Cart.
 */
package app.storefront3

import io.ktor.http.Url

/**
 * toString prints the same "Cart(...)" text, in the same field order, that Cart's generated one
 * does, so printed output can't tell the two apart.
 */
data class CartLegacy(
    val __typename: String,
    val id: String,
    override val lines: CartLinesConnection,
    override val cost: CartCostLegacy,
    val totalQuantity: Int,
    val attributes: ArrayList<CartAttribute>,
    val note: String?,
    override val checkoutUrl: Url,
    override val discountCodes: ArrayList<DiscountCode>,
) : fragment.Cart {
    // Printed under the schema type name.
    override fun toString(): String =
        "Cart(__typename=${__typename}, id=$id, lines=$lines, cost=$cost, totalQuantity=$totalQuantity, " +
            "attributes=$attributes, note=$note, checkoutUrl=$checkoutUrl, discountCodes=$discountCodes)"
}
