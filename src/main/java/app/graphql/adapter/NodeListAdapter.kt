/*
 * Maps a NodeList, whose one required nodes field is a list of SectionItem (imported as Node),
 * with each element read and written through ItemKeyA.ADAPTER.
 */
package app.graphql.adapter

import app.model.SectionItem as Node
import app.model.NodeList
import T4.X
import T4.e0

public object NodeListAdapter : P4.a_2<NodeList> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): NodeList {
        var nodes: List<Node>? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                // If "nodes" never comes up, nodes stays null and app.ui5.I7_2.a is called with
                // "nodes".
                0 -> nodes = P4.c_2.a(P4.c_2.c(ItemKeyA.ADAPTER)).o(reader, customScalarAdapters)
                else -> break
            }
        }
        return NodeList(
                nodes = nodes ?: app.ui5.I7_2.a(reader, "nodes")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: NodeList) {
        writer.e0("nodes")
        P4.c_2.a(P4.c_2.c(ItemKeyA.ADAPTER)).y(writer, customScalarAdapters, value.nodes)

    }
}
