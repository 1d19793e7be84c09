/*
 * Converts an AttributeSet, an id plus a list of AttributeItem objects, between Kotlin and JSON.
 * The list is handled by wrapping AttributeItemAdapter with obj() and list(), so each element is
 * read and written as its own JSON object inside an array. The id is read directly as a string.
 */
package app.graphql.adapters2

import app.storefront3.AttributeItem
import app.storefront3.AttributeSet
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

internal object AttributeSetAdapter : Adapter<AttributeSet> {
    val fieldNames = listOf("id", "attributes")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttributeSet) {
        writer.name("id").value(value.id)
        writer.name("attributes")
        AttributeItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.attributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeSet {
        var id: String? = null
        var attributes: List<AttributeItem>? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // A JSON null id makes nextString return null, and the !! then throws
                // NullPointerException before the missing-field check below is reached.
                0 -> id = reader.nextString()!!
                1 -> attributes = AttributeItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (id == null) MissingFieldException.missingField(reader, "id")
        if (attributes == null) MissingFieldException.missingField(reader, "attributes")
        return AttributeSet(id, attributes)
    }
}
