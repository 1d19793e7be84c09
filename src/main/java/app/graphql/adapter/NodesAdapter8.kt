/*
 * Converts NodesResult, whose only field "nodes" is a list of IdEntry items. Each element goes
 * through ItemKeyA.nodeItemAdapter, wrapped by Adapters.list, for both writing and reading.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.IdEntry as NodeItem
import app.model.NodesResult
import app.ui5.MissingFieldException
import collections.SingletonLists

object NodesAdapter8 : Adapter<NodesResult> {
    /**
     * A single-entry name list, so index 0 is the only branch that stores anything.
     */
    val RESPONSE_NAMES: List<String> = SingletonLists.of("nodes")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodesResult) {
        writer.name("nodes")
        // The list wrapper applies the element adapter to every entry of value.nodes in turn.
        Adapters.list(Adapters.adapter(ItemKeyA.nodeItemAdapter)).toJson(writer, customScalarAdapters, value.nodes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodesResult {
        var __nodes: List<NodeItem>? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // Whatever the list adapter returns is stored as it is, an empty list included.
                0 -> __nodes = Adapters.list(Adapters.adapter(ItemKeyA.nodeItemAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // The throw fires only when no "nodes" name was read at all, not when the list has zero
        // elements.
        return NodesResult(
                nodes = __nodes ?: throw MissingFieldException.create(reader, "nodes")
        )
    }
}
