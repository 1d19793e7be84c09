/*
 * Reads and writes a ProductSummary of four string fields: id, title, vendor and productType. The
 * read loop stores each field by its position in fieldNames and then checks that all four were
 * filled. The write path emits them in the same order.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import app.storefront3.ProductSummary
import T4.X
import T4.e0

public object ProductSummaryAdapter : P4.a_2<ProductSummary> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ProductSummary
      {
    var id: String? = null
    var title: String? = null
    var vendor: String? = null
    var productType: String? = null

    while (true) {
      // Index 0 is "id" through 3 is "productType". Any other index breaks the loop.
      when (reader.X(fieldNames)) {
        0 -> id = FieldBuilder.readNonNullString(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        1 -> title =
            P4.c_2.a.o(reader, customScalarAdapters)
        2 -> vendor =
            P4.c_2.a.o(reader, customScalarAdapters)
        3 -> productType =
            P4.c_2.a.o(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field is required. Each null one is replaced by app.ui5.I7_2.a called with the reader
    // and its field name.
    if (id == null) {
      id = app.ui5.I7_2.a(reader, "id")
    }

    if (title == null) {
      title = app.ui5.I7_2.a(reader, "title")
    }

    if (vendor == null) {
      vendor = app.ui5.I7_2.a(reader, "vendor")
    }

    if (productType == null) {
      productType = app.ui5.I7_2.a(reader, "productType")
    }

    return ProductSummary(id, title, vendor, productType)
  }

  override fun b(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2,
    value: ProductSummary,
  ) {
    writer.e0("id")
    // writes the id, then the name of the next field
    FieldBuilder.writeNonNullString(value.id, "value", writer, value.id, "title")
    // This call has no e0("title") before it, because writeNonNullString above already passed
    // "title" as the next name. The later fields each get their own e0 call.
    P4.c_2.a.b(writer, customScalarAdapters, value.title)
    writer.e0("vendor")
    P4.c_2.a.b(writer, customScalarAdapters, value.vendor)
    writer.e0("productType")
    P4.c_2.a.b(writer, customScalarAdapters, value.productType)
  }

  public val fieldNames: List<String> = listOf(
    "id",
    "title",
    "vendor",
    "productType"
  )
}
