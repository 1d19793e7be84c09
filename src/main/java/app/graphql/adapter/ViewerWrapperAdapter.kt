/*
 * Converts a JSON object holding a nested viewer object to and from ViewerWrapper, delegating the
 * nested ViewerInfo to ViewerInfoAdapter wrapped with obj(). fromJson throws through missingField
 * when viewer is absent, and toJson writes the single viewer key back.
 */
package app.graphql.adapter

import app.model.ViewerInfo
import app.model.ViewerWrapper
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ViewerWrapperAdapter : Adapter<ViewerWrapper> {

    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerWrapper {
        var viewerContextWrapper: ViewerInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Without nullable(), a JSON null for viewer fails here, and a repeated viewer key
                // replaces the earlier value.
                0 -> viewerContextWrapper = ViewerInfoAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return ViewerWrapper(
            viewer = viewerContextWrapper ?: missingField(reader, "viewer")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerWrapper) {
        writer.name("viewer")
        ViewerInfoAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
}
