/*
 * Reads and writes a CartData that holds one optional cart, delegating the cart body to
 * CartPayloadAdapter through the CartPayloadAdapter2 alias.
 */
package app.graphql.adapters2

import app.storefront3.CartData
import app.storefront3.CartPayload
import app.graphql.adapters2.CartPayloadAdapter as CartPayloadAdapter2
import T4.X
import T4.e0

object CartWrapperAdapter : P4.a_2<CartData> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CartData {
        var cart: CartPayload? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> cart = P4.c_2.b(
                    P4.c_2.c(
                        CartPayloadAdapter2,
                    ),
                ).o(reader, customScalarAdapters)
                else -> {
                    // There is no required-field check here, so if cart is never read, CartData is
                    // built with cart = null on the first else branch.
                    return CartData(
                        cart = cart,
                    )
                }
            }
        }
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CartData) {
        writer.e0("cart")
        // value.cart may be null and is handed on unchanged.
        P4.c_2.b(
            P4.c_2.c(
                CartPayloadAdapter2,
            ),
        ).b(writer, customScalarAdapters, value.cart)
    }

    val RESPONSE_NAMES: List<String> = listOf("cart")
}
