/*
 * Converts a ProductWithVariants, imported as Product, of an id and a variants connection. b hands
 * id to FieldBuilder with "variants" as the following name, then passes variants to
 * NodesConnectionAdapter, imported as NodeListAdapter3. o reads id through FieldBuilder and
 * variants through the same adapter, then checks both.
 */
package app.graphql.adapters2

import app.storefront3.NodesConnection as NodeListData
import app.storefront3.ProductWithVariants as Product
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0
import app.graphql.adapters2.NodesConnectionAdapter as NodeListAdapter3

object ProductAdapter3 : P4.a_2<Product> {
  val RESPONSE_FIELDS: List<String> = Gc.t_2.k("id", "variants")
  override fun b(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2,
    value: Product
  ) {
    writer.e0("id")
    FieldBuilder.writeValueThenName(value.id, "value", writer, value.id, "variants")
    // No e0 call names variants; that name goes in as the last argument of the call above.
    P4.c_2.c(NodeListAdapter3).b(writer, customScalarAdapters, value.variants)
  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Product {
    var id : String? = null
    var variants : NodeListData? = null
    while(true) {
      when(reader.X(RESPONSE_FIELDS)) {
        0 -> id = FieldBuilder.readNonNullString(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        1 -> variants = P4.c_2.c(NodeListAdapter3).o(reader, customScalarAdapters)
        else ->break}
    }
    id ?: app.ui5.I7_2.a(reader, "id")
    variants ?: app.ui5.I7_2.a(reader, "variants")
    return Product(id = id,variants = variants)
  }
}
