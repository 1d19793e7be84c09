/*
 * Converts a NodeWrapper holding one node, handled by PolymorphicAdapter.ADAPTER_23 with the same
 * wrapping on both sides. o has no check after the loop, so node stays null if the field never
 * appears.
 */
package app.graphql.adapters2

import app.storefront3.Node
import app.storefront3.NodeWrapper
import T4.X
import T4.e0

object NodeWrapperAdapter : P4.a_2<NodeWrapper> {
  val RESPONSE_FIELDS: List<String> = Gc.s_2.c("node")
  override fun b(
    writer: T4.f_2, customScalarAdapters: P4.s_2, value: NodeWrapper
  ) {
    writer.e0("node")
    P4.c_2.b(P4.c_2.c(PolymorphicAdapter.ADAPTER_23)).b(writer,
        customScalarAdapters, value.node)
  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): NodeWrapper {
    var node : Node? = null
    while(true) {
      when(reader.X(RESPONSE_FIELDS)) {
        0 -> node = P4.c_2.b(P4.c_2.c(PolymorphicAdapter.ADAPTER_23)).o(reader,
            customScalarAdapters)
        else ->break}
    }
    return NodeWrapper(node = node)
  }
}
