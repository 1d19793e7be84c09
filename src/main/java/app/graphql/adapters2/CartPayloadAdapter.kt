/*
 * Writes and reads a CartPayload made of a cart and a list of user errors. The cart goes through
 * CartAdapter and each error through PolymorphicAdapter.USER_ERROR. b and o apply the same P4.c_2
 * wrapping to each field, which keeps the two directions matched.
 */
package app.graphql.adapters2

import app.storefront3.CartV2 as Cart
import app.storefront3.CartPayload
import app.storefront3.UserError
import T4.X
import T4.e0

object CartPayloadAdapter : P4.a_2<CartPayload> {
    val RESPONSE_FIELDS = listOf("cart", "userErrors")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CartPayload) {
        writer.e0("cart"); P4.c_2.b(P4.c_2.c(CartAdapter)).b(writer, customScalarAdapters, value.cart)
        writer.e0("userErrors"); P4.c_2.a(P4.c_2.c(PolymorphicAdapter.USER_ERROR)).y(writer, customScalarAdapters, value.userErrors)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CartPayload {
        var cart: Cart? = null
        var userErrors: ArrayList<UserError>? = null
        while (true) {
            when (reader.X(RESPONSE_FIELDS)) {
                0 -> cart = P4.c_2.b(P4.c_2.c(CartAdapter)).o(reader, customScalarAdapters)
                1 -> userErrors = P4.c_2.a(P4.c_2.c(PolymorphicAdapter.USER_ERROR)).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only userErrors is checked. A payload whose cart never appeared still builds with a null
        // cart, while a missing userErrors ends in a throw naming that field.
        return CartPayload(cart, userErrors ?: throw app.ui5.I7_2.a(reader, "userErrors"))
    }
}
