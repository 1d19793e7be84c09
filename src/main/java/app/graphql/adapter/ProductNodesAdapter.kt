/*
 * Maps ProductNodes, whose one required nodes field is a list with each element handled by
 * ProductNodeAdapter.
 */
package app.graphql.adapter

import app.model.ProductNode
import app.model.ProductNodes
import T4.X
import T4.e0

public object ProductNodesAdapter : P4.a_2<ProductNodes> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ProductNodes {
        var nodes: List<ProductNode>? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                // If "nodes" never comes up, nodes stays null and app.ui5.I7_2.a is called with
                // "nodes".
                0 -> nodes = P4.c_2.a(P4.c_2.c(ProductNodeAdapter)).o(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductNodes(
                nodes = nodes ?: app.ui5.I7_2.a(reader, "nodes")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ProductNodes) {
        writer.e0("nodes")
        P4.c_2.a(P4.c_2.c(ProductNodeAdapter)).y(writer, customScalarAdapters, value.nodes)

    }
}
