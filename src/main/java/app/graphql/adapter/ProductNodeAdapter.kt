/*
 * Converts ProductNode, including its __typename, to and from four response fields, with image
 * nested through IdUrlAdapter wrapped in c_2.b. The writer b emits __typename, id, name and image
 * in RESPONSE_NAMES order, and o reads them by position in a loop.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.IdUrl
import app.model.ProductNode
import app.ui5.I7_2
import T4.X
import T4.e0

object ProductNodeAdapter : a_2<ProductNode> {
  override fun b(writer: f_2, customScalarAdapters: s_2, value: ProductNode) {
    writer.e0("__typename")
    c_2.a.b(writer, customScalarAdapters, value.typename)
    writer.e0("id")
    // Writes the id value, then the name of the next field
    FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "name")
    c_2.a.b(writer, customScalarAdapters, value.name)
    writer.e0("image")
    c_2.b(c_2.c(IdUrlAdapter)).b(writer, customScalarAdapters, value.image)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): ProductNode {
    var typename: String? = null
    var id: String? = null
    var name: String? = null
    var image: IdUrl? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        // __typename sits at index 0 here, so id, name and image move to 1, 2 and 3, unlike the
        // adapters that start with id.
        0 -> typename = c_2.a.o(reader, customScalarAdapters)
        1 -> id = FieldBuilder.readNonNull(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        2 -> name = c_2.a.o(reader, customScalarAdapters)
        3 -> image = c_2.b(c_2.c(IdUrlAdapter)).o(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) {
      I7_2.a(reader, "__typename")
    }
    if (id == null) {
      I7_2.a(reader, "id")
    }
    if (name == null) {
      I7_2.a(reader, "name")
    }

    return ProductNode(typename, id, name, image)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "name",
    "image",
  )
}
