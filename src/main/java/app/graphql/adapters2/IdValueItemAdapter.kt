/*
 * Converts IdValueItem to and from JSON with two required string fields, id and value. toJson
 * emits them in a fixed order. fromJson loops over the incoming names and dispatches on their
 * index in fieldNames until selectName gives any other result, then builds the item.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.IdValueItem
import com.apollographql.apollo.api.missingField

object IdValueItemAdapter : Adapter<IdValueItem> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdValueItem) {
        writer.name("id")
        val id = value.id
        writer.value(id)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValueItem {
        var id: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // A JSON null here fails at the !! rather than at the missing-field check below.
                0 -> id = reader.nextString()!!
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        id = id ?: missingField(reader, "id")
        // For {"value":"x","id":"7"} the loop takes branch 1 and then branch 0, both checks pass,
        // and the result is IdValueItem("7", "x").
        value = value ?: missingField(reader, "value")
        return IdValueItem(id, value)
    }

    val fieldNames = listOf("id", "value")
}
