/*
 * Maps a response holding a single cartCreate entry to a CartCreatePayload and writes it back
 * under the same name. Its payload comes from CartPayloadAdapter3, wrapped by P4.c_2.c and then
 * P4.c_2.b.
 */
package app.graphql.adapters2

import app.storefront3.CartCreatePayload
import app.storefront3.CartPayload
import app.graphql.adapters2.CartPayloadAdapter as CartPayloadAdapter3
import T4.X
import T4.e0

object CartCreatePayloadAdapter : P4.a_2<CartCreatePayload> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CartCreatePayload {
    var payload: CartPayload? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> payload = P4.c_2.b(P4.c_2.c(CartPayloadAdapter3)).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missingField check here, so a response without cartCreate yields a payload of
    // null.
    return CartCreatePayload(
      payload = payload
    )
  }

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CartCreatePayload) {
    writer.e0("cartCreate")
    P4.c_2.b(P4.c_2.c(CartPayloadAdapter3)).b(writer, customScalarAdapters, value.payload)
  }

  val RESPONSE_NAMES = listOf("cartCreate")
}
