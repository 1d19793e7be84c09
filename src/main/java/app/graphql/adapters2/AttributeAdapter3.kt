/*
 * Converts an Attribute to and from a JSON object with a required id and value, for use as an
 * Apollo adapter. toJson writes both keys in a fixed order. fromJson reads keys in whatever order
 * the reader yields them and checks both before constructing the result.
 */
package app.graphql.adapters2

import app.storefront3.Attribute
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object AttributeAdapter3 : Adapter<Attribute> {
    /**
     * Each position in this list is the index that a when branch in fromJson matches on, so
     * reordering the list means renumbering those branches.
     */
    val fieldNames = listOf("id", "value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attribute) {
        writer.name("id").value(value.id)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attribute {
        var id: String? = null
        var value: String? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = reader.nextString()!!
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (id == null) MissingFieldException.missingField(reader, "id")
        if (value == null) MissingFieldException.missingField(reader, "value")
        return Attribute(id, value)
    }
}
