/*
 * Converts a footer tab's navigation bar items: an object whose nodes field is a list of entries
 * with id, title and url. WebNavigationItemAdapter handles the outer object and hands each element
 * of nodes to NodeAdapter. It does so through obj() and list(), which add the braces and the array
 * brackets.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.model.WebNavigationItem
import app.model.WebNavigationNode

/** A footer tab's webNavigationBarItems { nodes { id title url } }. */
object WebNavigationItemAdapter : Adapter<WebNavigationItem> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebNavigationItem {
        var nodes: List<WebNavigationNode>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nodes is not nullable(), so a JSON null fails while reading. An empty array
                // gives an empty list and passes the check below.
                0 -> nodes = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws only when no nodes key appeared.
        return WebNavigationItem(nodes ?: missingField(reader, "nodes"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebNavigationItem) {
        writer.name("nodes")
        NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }

    /** nodes { id title url }. */
    object NodeAdapter : Adapter<WebNavigationNode> {
        /**
         * The index order here drives the 0, 1, 2 branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("id", "title", "url")
    
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebNavigationNode {
            var id: String? = null
            var title: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // url is kept as a plain string and is not parsed with the Url scalar adapter,
                    // so any text is accepted.
                    2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required. A node missing any of them makes missingField throw,
            // and that fails the whole list.
            return WebNavigationNode(id ?: missingField(reader, "id"), title ?: missingField(reader, "title"), url ?: missingField(reader, "url"))
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebNavigationNode) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
    
}
