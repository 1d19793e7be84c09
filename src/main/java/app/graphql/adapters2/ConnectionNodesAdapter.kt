/*
 * Converts ConnectionNodes, which holds a list of ProductVariantFull nodes, to and from a field
 * stream. Each node goes through ConnectionNodeAdapter wrapped by P4.c_2.c and then P4.c_2.a.
 * Reading throws only when nodes never appears.
 */
package app.graphql.adapters2

import app.storefront3.ProductVariantFull as ConnectionNode
import app.storefront3.ConnectionNodes
import T4.X
import T4.e0

object ConnectionNodesAdapter : P4.a_2<ConnectionNodes> {
  val RESPONSE_NAMES = listOf("nodes")

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value:
      ConnectionNodes) {
    writer.e0("nodes")
    P4.c_2.a(P4.c_2.c(ConnectionNodeAdapter)).y(writer, customScalarAdapters,
        value.nodes)

  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ConnectionNodes {
    var nodes: List<ConnectionNode>? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> nodes =
            P4.c_2.a(P4.c_2.c(ConnectionNodeAdapter)).o(reader, customScalarAdapters)
      else -> break
      }
    }
    if (nodes == null) {
      throw app.ui5.I7_2.a(reader, "nodes")
    }
    return ConnectionNodes(nodes)
  }
}
