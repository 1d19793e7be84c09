/*
 * Reads and writes NodeWrapper, whose only field node is an IdEntry, aliased here as NodeEntry.
 * Both directions pass node to ItemKeyA.nodeEntry wrapped by c_2.c, so a change to that delegate
 * changes both.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.IdEntry as NodeEntry
import app.model.NodeWrapper
import app.ui5.I7_2
import T4.X
import T4.e0

object NodeAdapter : a_2<NodeWrapper> {
    val fieldNames = listOf("node")

    override fun o(reader: e_2, customScalarAdapters: s_2): NodeWrapper {
        var node: NodeEntry? = null
        while (true) {
            val __index = reader.X(fieldNames)
            when (__index) {
                0 -> node = c_2.c(ItemKeyA.nodeEntry).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing node is an error: o stops with a NullPointerException instead of building a
        // wrapper around null.
        if (node == null) {
            I7_2.a(reader, "node")
            throw NullPointerException()
        }
        return NodeWrapper(node)
    }

    override fun b(writer: f_2, customScalarAdapters: s_2, value: NodeWrapper) {
        writer.e0("node")
        c_2.c(ItemKeyA.nodeEntry).b(writer, customScalarAdapters, value.node)
    }
}
