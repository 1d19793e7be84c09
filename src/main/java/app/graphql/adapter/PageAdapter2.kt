/*
 * Maps a page JSON object with id, name, headerTabs and blocks to Page and back. fromJson reads id
 * through FieldBuilder and name through StringAdapter. It reads the two nested values through
 * HeaderTabsAdapter and NodeListAdapter. Each value waits in a local until no listed key remains.
 * All four fields are required, and toJson writes them in the same order as RESPONSE_NAMES.
 */
package app.graphql.adapter

import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import com.apollographql.apollo.api.StringAdapter
import app.model.HeaderTabs
import app.model.NodeList
import app.model.Page

object PageAdapter2 : Adapter<Page> {
    /**
     * Indices 0 to 3 here are the branch numbers in fromJson, so keep the two in step.
     */
    val RESPONSE_NAMES = listOf("id", "name", "headerTabs", "blocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Page {
        var id: String? = null
        var name: String? = null
        var headerTabs: HeaderTabs? = null
        var blocks: NodeList? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                }

                1 -> {
                    // name is read with StringAdapter directly, without the notNull wrapper used
                    // for the nested fields.
                    name = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    headerTabs = notNull(HeaderTabsAdapter).fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    blocks = notNull(NodeListAdapter).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // If any of the four keys is absent, for example a page object without blocks,
                    // missingField throws with that key's name.
                    return Page(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name"),
                        headerTabs = headerTabs ?: missingField(reader, "headerTabs"),
                        blocks = blocks ?: missingField(reader, "blocks")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Page) {
        writer.name("id")
        // The key name "name" is passed as the last argument of FieldBuilder.writeString. No
        // writer.name("name") call comes before StringAdapter.toJson.
        FieldBuilder.writeString(value.id, "value", writer, value.id, "name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("headerTabs")
        notNull(HeaderTabsAdapter).toJson(writer, customScalarAdapters, value.headerTabs)
        writer.name("blocks")
        notNull(NodeListAdapter).toJson(writer, customScalarAdapters, value.blocks)
    }

}
