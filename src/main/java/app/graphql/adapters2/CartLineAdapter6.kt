/*
 * Converts a cart line (__typename, id, quantity and merchandise) to and from a field stream.
 * Scalars go through the P4.c_2 members, and merchandise is delegated to ErrorListener.merchandise
 * wrapped by P4.c_2.c. Every field is required when reading.
 */
package app.graphql.adapters2

import app.storefront3.CartLineNode
import app.storefront3.Merchandise
import T4.X
import T4.e0

object CartLineAdapter6 : P4.a_2<CartLineNode> {
  /**
   * The when branches in o depend on this order: 0 is __typename, 1 is id, 2 is quantity and 3 is
   * merchandise. If the list is reordered without changing the branches, values land in the wrong
   * fields.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "quantity", "merchandise")

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CartLineNode) {
    writer.e0("__typename")
    P4.c_2.a.b(writer, customScalarAdapters, value.__typename)

    writer.e0("id")
    P4.c_2.a.b(writer, customScalarAdapters, value.id)

    writer.e0("quantity")
    P4.c_2.b.b(writer, customScalarAdapters, value.quantity)

    writer.e0("merchandise")
    P4.c_2.c(ErrorListener.merchandise).b(writer, customScalarAdapters, value.merchandise)

  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CartLineNode {
    var __typename: String? = null
    var id: String? = null
    var quantity: Int? = null
    var merchandise: Merchandise? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
        1 -> id = P4.c_2.a.o(reader, customScalarAdapters)
        2 -> quantity = P4.c_2.b.o(reader, customScalarAdapters)
        3 -> merchandise = P4.c_2.c(ErrorListener.merchandise).o(reader, customScalarAdapters)
      else -> break
      }
    }
    // The checks run in list order, so the first missing field is the one reported. For example,
    // if __typename is present but id and quantity are both absent, the error names id.
    if (__typename == null) {
      throw app.ui5.I7_2.a(reader, "__typename")
    }
    if (id == null) {
      throw app.ui5.I7_2.a(reader, "id")
    }
    if (quantity == null) {
      throw app.ui5.I7_2.a(reader, "quantity")
    }
    if (merchandise == null) {
      throw app.ui5.I7_2.a(reader, "merchandise")
    }
    return CartLineNode(__typename, id, quantity, merchandise)
  }
}
