/*
 * Reads and writes IdValuePair as a JSON object with a required id and a required value. Writing
 * follows a fixed order. Reading accepts any order and validates presence only after all matching
 * names have been consumed.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.IdValuePair
import com.apollographql.apollo.api.missingField

object IdValuePairAdapter : Adapter<IdValuePair> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdValuePair) {
        writer.name("id")
        val id = value.id
        // id goes straight to writer.value without consulting customScalarAdapters, unlike value,
        // which is written through StringAdapter.
        writer.value(id)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValuePair {
        var id: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Once selectName gives anything other than 0 or 1, the loop stops, and the checks
                // below run on whatever has been collected up to that point.
                0 -> id = reader.nextString()!!
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        id = id ?: missingField(reader, "id")
        // Each missing key throws before the pair is built, so the constructor never sees a null.
        value = value ?: missingField(reader, "value")
        return IdValuePair(id, value)
    }

    val fieldNames = listOf("id", "value")
}
