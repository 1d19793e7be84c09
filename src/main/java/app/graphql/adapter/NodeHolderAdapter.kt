/*
 * Wraps a single required "node" field into NodeData. The Node2 inside is converted by the adapter
 * held in ItemKeyA.nodeAdapter, passed through Adapters.adapter both when writing and when
 * reading.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.Node2
import app.model.NodeData
import app.ui5.MissingFieldException

object NodeHolderAdapter : Adapter<NodeData> {
    /**
     * With one name, selectName can only return 0 for "node". Anything else ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = SingletonLists.of("node")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeData) {
        writer.name("node")
        // Unlike the id-carrying adapters, the field name is written directly here before the
        // nested value.
        Adapters.adapter(ItemKeyA.nodeAdapter).toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData {
        var __node: Node2? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __node = Adapters.adapter(ItemKeyA.nodeAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // An object without "node", such as {}, leaves __node at null and throws
        // MissingFieldException.
        return NodeData(
                node = __node ?: throw MissingFieldException.create(reader, "node")
        )
    }
}
