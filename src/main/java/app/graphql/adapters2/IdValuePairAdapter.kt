package app.graphql.adapters2

import P4.Adapter
import P4.CustomScalarAdapters
import P4.StringAdapter
import T4.JsonReader
import T4.JsonWriter
import app.storefront3.IdValuePair
import app.ui5.missingField

/**
 * Maps an IdValuePair to its id and value strings. Both are required, and an absent key reaches
 * missingField.
 */
object IdValuePairAdapter : Adapter<IdValuePair> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdValuePair) {
        writer.name("id")
        val id = value.id
        writer.value(id)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValuePair {
        var id: String? = null
        var value: String? = null
        while (true) {
            // 0 is id and 1 is value, matching fieldNames. Any index other than these ends the
            // field loop.
            when (reader.selectName(fieldNames)) {
                0 -> id = reader.nextString()!!
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        id = id ?: missingField(reader, "id")
        value = value ?: missingField(reader, "value")
        return IdValuePair(id, value)
    }

    val fieldNames = listOf("id", "value")
}
