/*
 * Converts one merchant section item between a JSON object and MerchantSectionItem, reading and
 * writing id, title and link through StringAdapter. fromJson starts inside an already opened
 * object and toJson writes only the name/value pairs, so callers wrap it with obj() to get the
 * braces.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.model.MerchantSectionItem

/** The design's merchant section's items: nodes { id title link }. */
object MerchantSectionItemAdapter : Adapter<MerchantSectionItem> {
    /**
     * The position of each name is the index selectName returns, so the branches in fromJson
     * depend on this order.
     */
    val RESPONSE_NAMES = listOf("id", "title", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchantSectionItem {
        var id: String? = null
        var title: String? = null
        var link: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required, because missingField throws for a name that never
        // appeared.
        return MerchantSectionItem(id ?: missingField(reader, "id"), title ?: missingField(reader, "title"), link ?: missingField(reader, "link"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchantSectionItem) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("link")
        StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
}
