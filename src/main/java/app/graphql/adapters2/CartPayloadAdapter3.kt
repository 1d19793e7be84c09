/*
 * Handles a cart payload with an optional cart and a required list of user errors. o delegates
 * cart to CartAdapter2 and each list element to SharedAdapters.USER_ERROR, and b writes both back
 * under the same names in RESPONSE_NAMES order.
 */
package app.graphql.adapters2

import app.storefront3.Cart2
import app.storefront3.CartPayload
import app.storefront3.UserError
import com.apollographql.apollo.api.missingField
import T4.X
import T4.e0

object CartPayloadAdapter3 : P4.a_2<CartPayload> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CartPayload {
    var cart: Cart2? = null
    var userErrors: List<UserError>? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> cart = P4.c_2.b(P4.c_2.c(CartAdapter2)).o(reader, customScalarAdapters)
        1 -> userErrors = P4.c_2.a(P4.c_2.c(SharedAdapters.USER_ERROR)).o(reader, customScalarAdapters)
        else -> break
      }
    }

    return CartPayload(
      cart = cart,
      userErrors = userErrors ?: missingField(reader, "userErrors")
    )
  }

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CartPayload) {
    writer.e0("cart")
    P4.c_2.b(P4.c_2.c(CartAdapter2)).b(writer, customScalarAdapters, value.cart)
    writer.e0("userErrors")
    // The list goes through y, where the cart goes through b, matching the P4.c_2.a list wrapper
    // used when reading userErrors.
    P4.c_2.a(P4.c_2.c(SharedAdapters.USER_ERROR)).y(writer, customScalarAdapters, value.userErrors)
  }

  val RESPONSE_NAMES = listOf("cart", "userErrors")
}
