/*
 * Wraps a required nested viewer object and hands its fields to ViewerAdapter7, imported here as
 * ViewerDataAdapter. Both directions go through obj(), so the nested adapter reads and writes
 * inside its own JSON object while this adapter only handles the viewer key.
 */
package app.graphql.adapter

import app.model.Viewer2
import app.model.ViewerData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.graphql.adapter.ViewerAdapter7 as ViewerDataAdapter

object ViewerAdapter5 : Adapter<Viewer2> {
    private val RESPONSE_KEYS = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer2 {
        var viewer: ViewerData? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> viewer = ViewerDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent viewer makes missingField throw, so Viewer2 always holds a ViewerData.
        return Viewer2(viewer = viewer ?: missingField(reader, "viewer"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Viewer2
    ) {
        writer.name("viewer")
        ViewerDataAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
}
