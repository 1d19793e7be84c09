/*
 * Converts a JSON object with an id and a name to NamedId and back. Both keys are required when
 * reading, and writing emits id, then name.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.NamedId
import app.ui5.MissingFieldException

object NamedIdAdapter3: Adapter<NamedId> {
    val RESPONSE_NAMES = listOf("id", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedId {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRaw(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // name is read with Adapters.StringAdapter, unlike id, which goes through
                // FieldBuilder.readRaw.
                1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) {
            MissingFieldException.missingField(reader, "id")
        }
        // An empty string passes this check; only a null or absent name is reported.
        if (name == null) {
            MissingFieldException.missingField(reader, "name")
        }

        return NamedId(id, name )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedId) {
        writer.name("id")
        // The "name" key is handed to this call, and the following line writes only the string
        // value.
        FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
