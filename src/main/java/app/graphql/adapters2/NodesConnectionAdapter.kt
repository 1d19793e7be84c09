/*
 * Reads and writes a NodesConnection whose single nodes entry is a required list. Each element is
 * handled by NodeAdapter through the P4.c_2.c then P4.c_2.a wrapping.
 */
package app.graphql.adapters2

import app.storefront3.Node
import app.storefront3.NodesConnection
import com.apollographql.apollo.api.missingField
import T4.X
import T4.e0

object NodesConnectionAdapter : P4.a_2<NodesConnection> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): NodesConnection {
    var nodes: List<Node>? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> nodes = P4.c_2.a(P4.c_2.c(NodeAdapter)).o(reader, customScalarAdapters)
        else -> break
      }
    }

    return NodesConnection(
      nodes = nodes ?: missingField(reader, "nodes")
    )
  }

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: NodesConnection) {
    writer.e0("nodes")
    // y is used here, matching the list wrapper used on input. An absent nodes entry on input
    // fails through missingField.
    P4.c_2.a(P4.c_2.c(NodeAdapter)).y(writer, customScalarAdapters, value.nodes)
  }

  val RESPONSE_NAMES = listOf("nodes")
}
