/*
 * Reads and writes ViewerUserData as a JSON object with an id and a nested application, delegating
 * the nested object to ViewerApplicationAdapter in both directions. Keys are matched by their
 * position in RESPONSE_NAMES, and both are required after reading.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.ViewerApplication
import app.model.ViewerUserData
import app.ui5.MissingFieldException

object ApplicationAdapter7: Adapter<ViewerUserData> {
    val RESPONSE_NAMES = listOf("id", "application")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerUserData {
        var id: String? = null
        var application: ViewerApplication? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRaw(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> application = Adapters.obj(ViewerApplicationAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checks run only after the loop, so the key order in the input does not matter; id is
        // checked before application.
        if (id == null) {
            MissingFieldException.missingField(reader, "id")
        }
        if (application == null) {
            MissingFieldException.missingField(reader, "application")
        }

        return ViewerUserData(id, application )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerUserData) {
        writer.name("id")
        // The next key "application" is passed in this call rather than written through
        // writer.name.
        FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "application")
        Adapters.obj(ViewerApplicationAdapter).toJson(writer, customScalarAdapters, value.application)
    }
}
