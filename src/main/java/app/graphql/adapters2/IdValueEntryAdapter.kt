/*
 * Writes IdValueEntry as two fields, id then value, and parses them back in either order. Neither
 * method begins or ends the surrounding JSON object, so the caller must open and close it around
 * these calls.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.IdValueEntry
import com.apollographql.apollo.api.missingField

object IdValueEntryAdapter : Adapter<IdValueEntry> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdValueEntry) {
        writer.name("id")
        val id = value.id
        writer.value(id)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValueEntry {
        var id: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The !! turns a JSON null id into an immediate failure.
                0 -> id = reader.nextString()!!
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        id = id ?: missingField(reader, "id")
        // A repeated key simply overwrites the earlier local. These checks only catch keys that
        // never appeared at all.
        value = value ?: missingField(reader, "value")
        return IdValueEntry(id, value)
    }

    val fieldNames = listOf("id", "value")
}
