/*
 * Converts a NodesList to and from JSON whose single nodes key holds an array of NoticeItem
 * objects. Each element is handled by OfferDetailsAdapter, wrapped with Adapters.obj and
 * Adapters.list.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.NodesList
import app.model.NoticeItem

/**
 * An adapter for [NodesList]
 */
object NodesListAdapter : Adapter<NodesList> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodesList) {
        writer.name("nodes")
        Adapters.list(Adapters.obj(OfferDetailsAdapter)).write(writer, customScalarAdapters, value.nodes)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodesList {
        var _nodes: ArrayList<NoticeItem>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list read back is cast to ArrayList<NoticeItem> to fit the local's type, so
                // the list adapter must return an ArrayList for this branch to succeed.
                0 -> _nodes = Adapters.list(Adapters.obj(OfferDetailsAdapter)).read(reader, customScalarAdapters) as ArrayList<NoticeItem>
                else -> break
            }
        }

        return NodesList(
                nodes = _nodes ?: missingField(reader, "nodes"),
        )
    }
}
