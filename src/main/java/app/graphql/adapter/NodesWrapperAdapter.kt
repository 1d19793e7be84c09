/*
 * Passes a NodesWrapper, whose only field is a list of ItemKeyA, through the given writer and
 * reader, with each element handled by ItemKeyA.ADAPTER inside the c_2.a wrapper.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.*
import app.ui5.I7_2
import T4.X
import T4.e0

object NodesWrapperAdapter : a_2<NodesWrapper> {
  val RESPONSE_NAMES = listOf("nodes")

  override fun b(writer: f_2, customScalarAdapters: s_2, value: NodesWrapper) {
    writer.e0("nodes")
    c_2.a(c_2.c(ItemKeyA.ADAPTER)).y(writer, customScalarAdapters, value.nodes)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): NodesWrapper {
    var nodes: List<ItemKeyA>? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> nodes = c_2.a(c_2.c(ItemKeyA.ADAPTER)).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // The list is required; a null one goes to I7_2.a.
    return NodesWrapper(nodes = nodes ?: I7_2.a(reader, "nodes"))
  }
}
