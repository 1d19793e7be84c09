/*
 * Converts an Edge2, which holds one node, to and from a field stream. Both directions pass the
 * node to NodeAdapters.edgeNode wrapped by P4.c_2.c, and reading throws if node never arrives.
 */
package app.graphql.adapters2

import app.storefront3.Edge2
import app.storefront3.Node as EdgeNode
import T4.X
import T4.e0

object CartEdgeAdapter : P4.a_2<Edge2> {
  val RESPONSE_NAMES = listOf("node")

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Edge2) {
    writer.e0("node")
    P4.c_2.c(NodeAdapters.edgeNode).b(writer, customScalarAdapters, value.node)

  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Edge2 {
    var node: EdgeNode? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> node = P4.c_2.c(NodeAdapters.edgeNode).o(reader, customScalarAdapters)
      else -> break
      }
    }
    if (node == null) {
      throw app.ui5.I7_2.a(reader, "node")
    }
    return Edge2(node)
  }
}
