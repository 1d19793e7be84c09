/*
 * Converts a CartLine with id, quantity and merchandise to and from a response, with merchandise
 * going through SharedAdapters.MERCHANDISE in both directions. o keys each branch to a position in
 * RESPONSE_NAMES, and b emits the three names in that order.
 */
package app.graphql.adapters2

import app.storefront3.CartLine
import app.storefront3.Merchandise
import app.graphql.util.FieldBuilder.readId
import com.apollographql.apollo.api.missingField
import T4.X
import T4.e0
import T4.v

object CartLineAdapter4 : P4.a_2<CartLine> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CartLine {
    var id: String? = null
    var quantity: Int? = null
    var merchandise: Merchandise? = null

    while (true) {
      // Any result other than 0, 1 or 2 ends the loop. If a branch fires twice, the later value
      // replaces the earlier one, and all three fields must be set by the time the loop ends.
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = readId(reader, "reader", customScalarAdapters, "customScalarAdapters")
        1 -> quantity = P4.c_2.b.o(reader, customScalarAdapters)
        2 -> merchandise = P4.c_2.c(SharedAdapters.MERCHANDISE).o(reader, customScalarAdapters)

        else -> break
      }
    }

    return CartLine(
      id = id ?: missingField(reader, "id"),
      quantity = quantity ?: missingField(reader, "quantity"),
      merchandise = merchandise ?: missingField(reader, "merchandise")
    )
  }

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CartLine) {
    writer.e0("id")
    writer.v(value.id)
    writer.e0("quantity")
    P4.c_2.b.b(writer, customScalarAdapters, value.quantity)
    writer.e0("merchandise")
    P4.c_2.c(SharedAdapters.MERCHANDISE).b(writer, customScalarAdapters, value.merchandise)
  }

  val RESPONSE_NAMES = listOf("id", "quantity", "merchandise")
}
