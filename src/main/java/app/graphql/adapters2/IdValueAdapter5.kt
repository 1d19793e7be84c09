/*
 * Maps an object with a required id and a required string value to IdValue and back. fromJson
 * scans the fields by name in any order and stores each in a local. Only once the loop ends does
 * it check that both were seen, throwing through missingField otherwise.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.IdValue
import com.apollographql.apollo.api.missingField

object IdValueAdapter5 : Adapter<IdValue> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdValue) {
        writer.name("id")
        val id = value.id
        writer.value(id)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValue {
        var id: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Branch numbers are positions in fieldNames, so reordering that list without
                // these branches would swap id and value.
                0 -> id = reader.nextString()!!
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        id = id ?: missingField(reader, "id")
        // For {"id":"a1"} the loop ends with value still null, so this line throws.
        value = value ?: missingField(reader, "value")
        return IdValue(id, value)
    }

    val fieldNames = listOf("id", "value")
}
