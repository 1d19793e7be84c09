/*
 * Maps TypedIdValue to and from JSON with three required strings: __typename, id and value. toJson
 * writes them in that order, type name first. fromJson matches names by their position in
 * fieldNames, collects each into a local, and throws through missingField for any that never
 * appeared.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.TypedIdValue
import com.apollographql.apollo.api.missingField

object TypedIdValueAdapter : Adapter<TypedIdValue> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedIdValue) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        val id = value.id
        // id is written raw with writer.value, while the other two fields go through
        // StringAdapter.
        writer.value(id)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedIdValue {
        var typename: String? = null
        var id: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The !! makes a JSON null id fail here rather than at the presence check.
                1 -> id = reader.nextString()!!
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        typename = typename ?: missingField(reader, "__typename")
        id = id ?: missingField(reader, "id")
        value = value ?: missingField(reader, "value")
        // For {"id":"9","value":"v","__typename":"T"} the branches run as 1, 2, 0, and the result
        // is TypedIdValue("T", "9", "v").
        return TypedIdValue(typename, id, value)
    }

    /**
     * This order fixes the branch numbers in fromJson: 0 is __typename, 1 is id, 2 is value.
     */
    val fieldNames = listOf("__typename", "id", "value")
}
