/*
 * Reads and writes the response wrapper that holds one cartNoteUpdate entry. That entry is
 * delegated to CartNoteUpdateMutation.PayloadAdapter, imported as CartNoteUpdateAdapter, with the
 * same P4.c_2.c then P4.c_2.b wrapping on both sides.
 */
package app.graphql.adapters2

import app.storefront3.CartNoteUpdateMutation.Payload as CartNoteUpdate
import app.storefront3.CartNoteUpdatePayload
import T4.X
import T4.e0
import app.storefront3.CartNoteUpdateMutation.PayloadAdapter as CartNoteUpdateAdapter

object CartNoteUpdatePayloadAdapter : P4.a_2<CartNoteUpdatePayload> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CartNoteUpdatePayload {
    var cartNoteUpdate: CartNoteUpdate? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> cartNoteUpdate = P4.c_2.b(P4.c_2.c(CartNoteUpdateAdapter)).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // cartNoteUpdate is left nullable, so an absent entry gives a payload whose cartNoteUpdate is
    // null rather than an error.
    return CartNoteUpdatePayload(
      cartNoteUpdate = cartNoteUpdate
    )
  }

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CartNoteUpdatePayload) {
    writer.e0("cartNoteUpdate")
    P4.c_2.b(P4.c_2.c(CartNoteUpdateAdapter)).b(writer, customScalarAdapters, value.cartNoteUpdate)
  }

  val RESPONSE_NAMES = listOf("cartNoteUpdate")
}
