/*
 * Holds one cart's lines, cost, quantity, attributes, note, checkout URL and discount codes, and
 * exposes lines, cost, checkout URL and discount codes through fragment.Cart.
 */
package app.storefront3

import io.ktor.http.Url

data class Cart(
    val __typename: String,
    val id: String,
    override val lines: CartLines,
    override val cost: CartCost,
    val totalQuantity: Int,
    val attributes: ArrayList<CartAttribute>,
    val note: String?,
    override val checkoutUrl: Url,
    override val discountCodes: ArrayList<DiscountCode>,
) : fragment.Cart
