/*
 * Converts CollectionProducts, a wrapper around a list of product nodes, to and from a field
 * stream. Each element goes through CollectionProductAdapter wrapped by P4.c_2.c, and that is
 * wrapped again by P4.c_2.a for the list. Reading requires the nodes field to appear.
 */
package app.graphql.adapters2

import app.storefront3.ProductListNode as CollectionProduct
import app.graphql.adapters2.ProductListNodeAdapter as CollectionProductAdapter
import app.storefront3.CollectionProducts
import T4.X
import T4.e0

object CollectionProductsAdapter : P4.a_2<CollectionProducts> {
  val RESPONSE_NAMES = listOf("nodes")

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value:
      CollectionProducts) {
    writer.e0("nodes")
    P4.c_2.a(P4.c_2.c(CollectionProductAdapter)).y(writer, customScalarAdapters,
        value.nodes)

  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
      CollectionProducts {
    var nodes: List<CollectionProduct>? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> nodes =
            P4.c_2.a(P4.c_2.c(CollectionProductAdapter)).o(reader, customScalarAdapters)
      else -> break
      }
    }
    // An empty list still passes this check; only an absent field throws.
    if (nodes == null) {
      throw app.ui5.I7_2.a(reader, "nodes")
    }
    return CollectionProducts(nodes)
  }
}
