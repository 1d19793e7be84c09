/*
 * Wraps a list of Node objects under a single nodes key, delegating each element to NodeAdapter
 * through obj() and list(), so this adapter handles only the outer key and the array.
 */
package app.graphql.adapters2

import app.storefront3.Node
import app.storefront3.NodeList
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

internal object NodeListAdapter : Adapter<NodeList> {
    val fieldNames = listOf("nodes")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeList) {
        writer.name("nodes")
        NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeList {
        var nodes: List<Node>? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // An empty JSON array gives an empty list, which passes the check below; only a
                // nodes key that never appears is reported as missing.
                0 -> nodes = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (nodes == null) MissingFieldException.missingField(reader, "nodes")
        return NodeList(nodes)
    }
}
