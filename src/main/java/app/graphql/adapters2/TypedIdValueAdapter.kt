package app.graphql.adapters2

import P4.Adapter
import P4.CustomScalarAdapters
import P4.StringAdapter
import T4.JsonReader
import T4.JsonWriter
import app.storefront3.TypedIdValue
import app.ui5.missingField

/**
 * Like the plain id/value adapters, but it also carries __typename, which is written first and
 * required on read.
 */
object TypedIdValueAdapter : Adapter<TypedIdValue> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedIdValue) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        val id = value.id
        writer.value(id)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedIdValue {
        var typename: String? = null
        var id: String? = null
        var value: String? = null
        while (true) {
            // 0 is __typename, 1 is id and 2 is value, per fieldNames. Inserting a name shifts
            // every later branch.
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // nextString is forced non-null, so a JSON null id fails here instead of reaching
                // the missing check.
                1 -> id = reader.nextString()!!
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        typename = typename ?: missingField(reader, "__typename")
        id = id ?: missingField(reader, "id")
        value = value ?: missingField(reader, "value")
        return TypedIdValue(typename, id, value)
    }

    val fieldNames = listOf("__typename", "id", "value")
}
