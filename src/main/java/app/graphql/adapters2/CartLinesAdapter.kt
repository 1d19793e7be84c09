/*
 * Converts the cart lines holder, whose only field is a list of line nodes, to and from a field
 * stream. The list adapter is CartLineAdapter6 wrapped by P4.c_2.c and then P4.c_2.a. It writes
 * through y and reads through o.
 */
package app.graphql.adapters2

import app.storefront3.CartLineNode
import app.storefront3.CartLineConnectionV2 as CartLinesHolder
import T4.X
import T4.e0
import app.graphql.adapters2.CartLineNodeAdapter as CartLineAdapter6

object CartLinesAdapter : P4.a_2<CartLinesHolder> {
  val RESPONSE_NAMES = listOf("nodes")

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value:
      CartLinesHolder) {
    writer.e0("nodes")
    P4.c_2.a(P4.c_2.c(CartLineAdapter6)).y(writer,
        customScalarAdapters, value.nodes)

  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
      CartLinesHolder {
    var nodes: List<CartLineNode>? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> nodes =
            P4.c_2.a(P4.c_2.c(CartLineAdapter6)).o(reader, customScalarAdapters)
      else -> break
      }
    }
    // Only a missing nodes field throws. An empty list is not null, so it passes and gives a
    // holder with no lines.
    if (nodes == null) {
      throw app.ui5.I7_2.a(reader, "nodes")
    }
    return CartLinesHolder(nodes)
  }
}
