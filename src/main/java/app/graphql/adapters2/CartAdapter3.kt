/*
 * Converts between a reader or writer and CartData2, whose one field is a cart of type
 * CartSummary? handled by CartItemAdapter inside the P4.c_2.c and P4.c_2.b wrappers. Both o and b
 * use the same wrapping, so a change to it must be made in both.
 */
package app.graphql.adapters2

import app.storefront3.CartData2
import app.storefront3.CartSummary
import T4.X
import T4.e0

object CartAdapter3 : P4.a_2<CartData2> {
    val RESPONSE_NAMES = listOf("cart")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CartData2 {
        var cart: CartSummary? = null
        loop@ while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> cart = P4.c_2.b(P4.c_2.c(CartItemAdapter)).o(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No missing-field check comes before this line. If result 0 never arrives, cart stays
        // null and CartData2 is built with a null cart.
        return CartData2(cart)
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CartData2) {
        writer.e0("cart")
        P4.c_2.b(P4.c_2.c(CartItemAdapter)).b(writer, customScalarAdapters, value.cart)
    }
}
