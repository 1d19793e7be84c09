/*
 * Converts a JSON object holding a nested viewer object to and from ViewerHolder. The viewer value
 * is a SearchResponse, imported as Viewer, and is read and written by ViewerAdapter wrapped with
 * obj(). fromJson throws through missingField when viewer is absent.
 */
package app.graphql.adapter

import app.model.SearchResponse as Viewer
import app.model.ViewerHolder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ViewerAdapter3 : Adapter<ViewerHolder> {

    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerHolder {
        var viewerContextWrapper: Viewer? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The local viewerContextWrapper holds the nested viewer value, and a JSON null
                // for viewer is not accepted here.
                0 -> viewerContextWrapper = ViewerAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return ViewerHolder(
            viewer = viewerContextWrapper ?: missingField(reader, "viewer")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerHolder) {
        writer.name("viewer")
        ViewerAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
}
