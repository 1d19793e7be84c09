/*
 * Converts the search query's root data: a required viewer with an id and an application. The
 * outer adapter reads only viewer and hands it to the private ViewerAdapter. ViewerAdapter reads
 * id as a string and passes application to IdMobileAppSettingAdapter inside an object wrapper.
 */
package app.graphql.adapter

import app.model.IdMobileAppSettingData
import app.model.SearchQueryData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The data of app.model.SearchQuery: `viewer { id application }`, the application through IdMobileAppSettingAdapter. */
object SearchQueryDataAdapter : Adapter<SearchQueryData> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQueryData {
        var viewer: SearchQueryData.Viewer? = null
        // The loop goes on only while the next listed name is viewer, index 0. Any other result
        // ends it, which matches the when/break loops of the other adapters.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            viewer = ViewerAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // viewer is required: if it never appeared, missingField throws.
        return SearchQueryData(viewer ?: missingField(reader, "viewer"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQueryData) {
        writer.name("viewer")
        ViewerAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
    }

    private object ViewerAdapter : Adapter<SearchQueryData.Viewer> {
        /**
         * The id here is read with StringAdapter rather than the Id scalar adapter; both produce
         * the raw string.
         */
        val RESPONSE_NAMES = listOf("id", "application")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQueryData.Viewer {
            var id: String? = null
            var application: IdMobileAppSettingData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> application = IdMobileAppSettingAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required; a missing one throws through missingField.
            return SearchQueryData.Viewer(id ?: missingField(reader, "id"), application ?: missingField(reader, "application"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQueryData.Viewer) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("application")
            IdMobileAppSettingAdapter.obj().toJson(writer, customScalarAdapters, value.application)
        }
    }
}
