/*
 * Converts ShopifyIdentity to and from its id and shopifyAPIID fields, neither of which uses a
 * nested adapter. The writer b emits id and then shopifyAPIID, matching RESPONSE_NAMES. The reader
 * o collects both in a loop and checks each for null before construction.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.ShopifyIdentity
import app.ui5.I7_2
import T4.X
import T4.e0

object ShopifyIdAdapter : a_2<ShopifyIdentity> {
  override fun b(writer: f_2, customScalarAdapters: s_2, value: ShopifyIdentity) {
    writer.e0("id")
    // Writes the id value, then the name of the next field
    FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "shopifyAPIID")
    c_2.a.b(writer, customScalarAdapters, value.shopifyAPIID)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): ShopifyIdentity {
    var id: String? = null
    var shopifyAPIID: String? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        // id is read through FieldBuilder.readNonNull and shopifyAPIID through c_2.a, the same
        // pair whose writers b uses.
        0 -> id = FieldBuilder.readNonNull(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> shopifyAPIID = c_2.a.o(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      I7_2.a(reader, "id")
    }
    if (shopifyAPIID == null) {
      I7_2.a(reader, "shopifyAPIID")
    }
    return ShopifyIdentity(id, shopifyAPIID)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "shopifyAPIID",
  )
}
