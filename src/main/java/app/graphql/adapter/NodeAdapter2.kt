/*
 * Converts NodeData, a JSON object with one required key named node. The value under that key goes
 * to ItemKeyA.NODE, wrapped in notNull, in both fromJson and toJson.
 */
package app.graphql.adapter

import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.Node
import app.model.NodeData

object NodeAdapter2 : Adapter<NodeData> {
    /**
     * There is a single entry, so 0 is the only field branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData {
        var node: Node? = null


        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    node = notNull(ItemKeyA.NODE).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // If the object ended without a node key, missingField throws here rather than
                    // returning NodeData with a null node.
                    return NodeData(
                        node = node ?: missingField(reader, "node")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeData) {
        writer.name("node")
        notNull(ItemKeyA.NODE).toJson(writer, customScalarAdapters, value.node)
    }

}
