/*
 * Converts ProductRef3 to and from an id and a nested product, which RaffleHolderAdapter writes
 * and reads. The two fields are written in RESPONSE_NAMES order, and o gathers them in a loop and
 * then checks each for null.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.ProductData
import app.model.ProductRef3
import app.ui5.I7_2
import T4.X
import T4.e0

object ProductRefAdapter : a_2<ProductRef3> {
  override fun b(writer: f_2, customScalarAdapters: s_2, value: ProductRef3) {
    writer.e0("id")
    // Writes the id value, then the name of the next field
    FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "product")
    // Only the product value follows, since writeNonNull already wrote its field name; adding a
    // field between id and product would mean changing that name argument.
    c_2.c(RaffleHolderAdapter).b(writer, customScalarAdapters, value.product)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): ProductRef3 {
    var id: String? = null
    var product: ProductData? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readNonNull(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> product = c_2.c(RaffleHolderAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      I7_2.a(reader, "id")
    }
    if (product == null) {
      I7_2.a(reader, "product")
    }
    return ProductRef3(id, product)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "product",
  )
}
