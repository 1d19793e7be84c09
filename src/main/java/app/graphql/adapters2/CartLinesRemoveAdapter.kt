/*
 * Reads and writes the single cartLinesRemove field of the remove-lines mutation result. The
 * nested payload goes to CartLinesRemoveDataAdapter through a composed adapter that is built the
 * same way in both directions.
 */
package app.graphql.adapters2

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.storefront3.CartLineRemoveMutation.Data as CartLinesRemove
import app.storefront3.CartPayload as CartLinesRemoveData
import T4.X
import T4.e0

public object CartLinesRemoveAdapter : a_2<CartLinesRemove> {
  public val RESPONSE_NAMES: List<String> = listOf("cartLinesRemove")

  public override fun o(reader: e_2, customScalarAdapters: s_2):
      CartLinesRemove {
    var cartLinesRemove: CartLinesRemoveData? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 ->
            cartLinesRemove =
                c_2.b(c_2.c(app.graphql.adapters2.CartLinesRemoveDataAdapter)).o(reader,
                    customScalarAdapters)
        else -> break
      }
    }

    // There is no missingField check here. If the key never arrives, cartLinesRemove stays null
    // and is passed on as it is.
    return CartLinesRemove(
      cartLinesRemove = cartLinesRemove,
    )
  }

  public override fun b(
    writer: f_2,
    customScalarAdapters: s_2,
    `value`: CartLinesRemove,
  ) {
    writer.e0("cartLinesRemove")
    c_2.b(c_2.c(app.graphql.adapters2.CartLinesRemoveDataAdapter)).b(writer, customScalarAdapters,
        value.cartLinesRemove)
  }
}
