/*
 * Reads and writes Nodes, a wrapper around one required list of entries, each handled by
 * NodeAdapter through the composed c_2 calls.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.NodeWrapper as Node
import app.model.Nodes
import app.ui5.I7_2
import T4.X
import T4.e0

object NodesAdapter : a_2<Nodes> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun o(
        reader: e_2,
        customScalarAdapters: s_2,
    ): Nodes {
        var nodes: List<Node>? = null

        while (true) {
            if (reader.X(RESPONSE_NAMES) == 0) {
                // Only index 0 is filled; any other result of X ends the loop.
                nodes = c_2.a(c_2.c(NodeAdapter)).o(reader, customScalarAdapters)
            } else {
                break
            }
        }

        // Only an absent list fails here; an empty list is not null and is accepted.
        if (nodes == null) throw I7_2.a(reader, "nodes")

        return Nodes(nodes)
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: s_2,
        value: Nodes,
    ) {
        writer.e0("nodes")
        c_2.a(c_2.c(NodeAdapter)).y(writer, customScalarAdapters, value.nodes)
    }
}
