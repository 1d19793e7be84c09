/*
 * Converts between an object holding a nodes list and NodeListData. Each list element goes to
 * PageItemAdapter.instance, which is wrapped first by c_2.c and then by c_2.a. o reads through
 * that combined adapter with its o method, and b writes with its y method.
 */
package app.graphql.adapter

import app.model.PageItemData as PageItem
import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.NodeListData
import app.ui5.I7_2
import T4.X
import T4.e0

object NodesAdapter4 : a_2<NodeListData> {
    val fieldNames = listOf("nodes")

    override fun o(reader: e_2, customScalarAdapters: s_2): NodeListData {
        var nodes: List<PageItem>? = null
        while (true) {
            val __index = reader.X(fieldNames)
            when (__index) {
                0 -> {
                    nodes = c_2.a(c_2.c(PageItemAdapter.instance)).o(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Only a null list fails here. An empty list is not null, so it passes and yields
        // NodeListData with no items.
        if (nodes == null) {
            I7_2.a(reader, "nodes")
            throw NullPointerException()
        }
        return NodeListData(nodes)
    }

    override fun b(writer: f_2, customScalarAdapters: s_2, value: NodeListData) {
        writer.e0("nodes")
        c_2.a(c_2.c(PageItemAdapter.instance)).y(writer, customScalarAdapters, value.nodes)
    }
}
