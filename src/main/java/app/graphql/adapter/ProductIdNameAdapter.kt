/*
 * Converts ProductIdName to and from its id and name fields, writing them in RESPONSE_NAMES order
 * and reading them back in a loop into nullable locals.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.ProductIdName
import app.ui5.I7_2
import T4.X
import T4.e0

object ProductIdNameAdapter : a_2<ProductIdName> {
  override fun b(writer: f_2, customScalarAdapters: s_2, value: ProductIdName) {
    writer.e0("id")
    // Writes the id value, then the name of the next field
    FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "name")
    c_2.a.b(writer, customScalarAdapters, value.name)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): ProductIdName {
    var id: String? = null
    var name: String? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        // id goes through FieldBuilder.readNonNull while name uses c_2.a, mirroring how b writes
        // the two fields.
        0 -> id = FieldBuilder.readNonNull(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> name = c_2.a.o(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each field still null after the loop is passed with its name to I7_2.a before the object is
    // built.
    if (id == null) {
      I7_2.a(reader, "id")
    }
    if (name == null) {
      I7_2.a(reader, "name")
    }
    return ProductIdName(id, name)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
  )
}
