/*
 * Reads and writes the customer actions container, an object whose only field, nodes, is a list of
 * Node values. Each list element is parsed by ActionItemAdapter, imported as NodeAdapter. It is
 * wrapped first in obj() for the braces of each element and then in list() for the array.
 */
package app.graphql.adapter

import app.model.Node
import app.model.MyPageMobileApp.CustomerActions as NodesData
import app.graphql.adapter.ActionItemAdapter as NodeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object NodesAdapter6 : Adapter<NodesData> {
    val responseNames = listOf("nodes")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NodesData {
        var nodes: List<Node>? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 ->
                    nodes =
                        NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return NodesData(
            nodes = nodes ?: missingField(reader, "nodes"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodesData,
    ) {
        writer.name("nodes")

        NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
}
