/*
 * Reads and writes a list of nodes whose elements may each be null. Each element is handled by
 * PolymorphicAdapter.ADAPTER_24 through two wrapping calls, which appear in the same order on
 * reading and writing.
 */
package app.graphql.adapters2

import app.storefront3.Node
import app.storefront3.NodeList
import T4.X
import T4.e0

object NodeListAdapter5 : P4.a_2<NodeList> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): NodeList {
        var nodes: List<Node?>? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> nodes = P4.c_2.a(P4.c_2.b(P4.c_2.c(PolymorphicAdapter.ADAPTER_24))).o(reader, customScalarAdapters)
                else -> return NodeList(
                    nodes = nodes ?: app.ui5.I7_2.a(reader, "nodes"),
                )
            }
        }
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: NodeList) {
        writer.e0("nodes")
        P4.c_2.a(P4.c_2.b(P4.c_2.c(PolymorphicAdapter.ADAPTER_24))).y(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES = Gc.s_2.c("""nodes""")
}
