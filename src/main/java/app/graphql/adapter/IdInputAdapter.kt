/*
 * Converts an IdInput to and from a JSON object holding a single id key, which is read through
 * FieldBuilder.readNonNullString and written as a plain string value.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.IdInput

/**
 * An adapter for [IdInput]
 */
object IdInputAdapter : Adapter<IdInput> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdInput) {
        writer.name("id")
        writer.value(value.id)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdInput {
        var _id: String? = null

        // selectName yields 0 only for "id"; any other result ends the loop, and a repeated id key
        // simply overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = FieldBuilder.readNonNullString(reader)
                else -> break
            }
        }

        return IdInput(
                id = _id ?: missingField(reader, "id"),
        )
    }
}
