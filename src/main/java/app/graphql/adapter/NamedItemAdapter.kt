/*
 * Converts a NamedItem to and from JSON with an id and a name, both required when reading.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.NamedItem

/**
 * An adapter for [NamedItem]
 */
object NamedItemAdapter : Adapter<NamedItem> {
    /**
     * selectName returns these positions, so "name" maps to branch 1 in read; keep the list and
     * the branches in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedItem) {
        writer.name("id")
        writer.value(value.id)

        writer.name("name")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedItem {
        var _id: String? = null
        var _name: String? = null

        // The loop accepts the two keys in either order and stops at the first result that is
        // neither 0 nor 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = FieldBuilder.readNonNullString(reader)
                1 -> _name = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either key never appeared, missingField throws for it, checking id before name.
        return NamedItem(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name")
        )
    }
}
