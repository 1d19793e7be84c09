/*
 * Converts a design page's header tabs between JSON and HeaderTabs. The nodes array is read
 * element by element with TabAdapter. Each element is a nested object holding an id, a title and
 * an optional designPage reference read by IdAdapter3. toJson writes the same fields in the same
 * order.
 */
package app.graphql.adapter

import app.model.HeaderTab
import app.model.HeaderTabs
import app.model.IdData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** A design page's headerTabs { nodes { id title designPage { id } } }. */
object HeaderTabsAdapter : Adapter<HeaderTabs> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeaderTabs {
        var nodes: List<HeaderTab>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> nodes = TabAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return HeaderTabs(nodes ?: missingField(reader, "nodes"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeaderTabs) {
        writer.name("nodes")
        TabAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }

    /**
     * One tab: id and title are required, while designPage may be absent or JSON null and then
     * stays null.
     */
    object TabAdapter : Adapter<HeaderTab> {
        val RESPONSE_NAMES = listOf("id", "title", "designPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeaderTab {
            var id: String? = null
            var title: String? = null
            var designPage: IdData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // readId, from JsonReadsAndWrites, returns nextString() and rejects a null
                    // result with requireNotNull, so a null id fails there rather than reaching
                    // missingField.
                    0 -> id = reader.readId(customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> designPage = IdAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // designPage is passed through unchecked, so a tab without it is built with a null
            // designPage.
            return HeaderTab(id ?: missingField(reader, "id"), title ?: missingField(reader, "title"), designPage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeaderTab) {
            writer.name("id")
            // id and title are non-null strings, so they are written straight through writer.value
            // rather than through a scalar adapter.
            writer.value(value.id)
            writer.name("title")
            writer.value(value.title)
            writer.name("designPage")
            IdAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.designPage)
        }
    }
}
