/*
 * Wraps a single required viewer object. fromJson hands its value to ViewerInfoAdapter and wraps
 * the result in Viewer. toJson writes the viewer key and delegates the nested value back to the
 * same adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.Viewer
import app.model.ViewerInfo
import app.ui5.MissingFieldException

object ViewerAdapter6: Adapter<Viewer> {
    val RESPONSE_NAMES = listOf("viewer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer {
        var viewer: ViewerInfo? = null
        while (true) {
            // A return of 0 means the viewer key; any other return ends reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> viewer = Adapters.obj(ViewerInfoAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Reported only when no viewer key was matched before the loop ended.
        if (viewer == null) {
            MissingFieldException.missingField(reader, "viewer")
        }

        return Viewer(viewer )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer) {
        writer.name("viewer")
        Adapters.obj(ViewerInfoAdapter).toJson(writer, customScalarAdapters, value.viewer)
    }
}
