/*
 * Converts the root data of the design page request by walking three nested levels: viewer, then
 * its application, then the mobileApp that PageAdapter3 turns into DesignData.
 * DesignPageDataAdapter, ViewerAdapter and ApplicationAdapter each read their fields in a name
 * loop and reach the next level through obj(), so the adapter above each level opens and closes
 * that level's braces. Each level requires all its fields, so an absent viewer, application,
 * mobileApp or either id throws.
 */
package app.graphql.adapter

import app.model.DesignData
import app.model.DesignPageData
import app.model.DesignPageData.Application
import app.model.DesignPageData.Viewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The root data of content.PageRequest; the mobileApp level (id and the aliased design page) is PageAdapter3. */
object DesignPageDataAdapter : Adapter<DesignPageData> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignPageData {
        var viewer: Viewer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ViewerAdapter gets the viewer object through obj(), which opens it and closes it
                // again after the loop.
                0 -> viewer = ViewerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DesignPageData(viewer ?: missingField(reader, "viewer"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignPageData) {
        writer.name("viewer")
        ViewerAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
    }

    object ViewerAdapter : Adapter<Viewer> {
        val RESPONSE_NAMES = listOf("id", "application")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer {
            var id: String? = null
            var application: Application? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The viewer's id is read through readId with the request's custom scalar
                    // adapters and is required.
                    0 -> id = reader.readId(customScalarAdapters)
                    1 -> application = ApplicationAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The checks run left to right, so a viewer lacking both fields reports id.
            return Viewer(id ?: missingField(reader, "id"), application ?: missingField(reader, "application"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer) {
            // name and value each return the writer, so the id and the application key are written
            // in one chain before ApplicationAdapter writes the object.
            writer.name("id").value(value.id).name("application")
            ApplicationAdapter.obj().toJson(writer, customScalarAdapters, value.application)
        }
    }

    object ApplicationAdapter : Adapter<Application> {
        val RESPONSE_NAMES = listOf("id", "mobileApp")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Application {
            var id: String? = null
            var mobileApp: DesignData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = reader.readId(customScalarAdapters)
                    // mobileApp is the deepest level here; its object is handed whole to
                    // PageAdapter3 through obj().
                    1 -> mobileApp = PageAdapter3.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An application with an id but no mobileApp throws for mobileApp, and the viewer
            // above it is never built.
            return Application(id ?: missingField(reader, "id"), mobileApp ?: missingField(reader, "mobileApp"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Application) {
            writer.name("id").value(value.id).name("mobileApp")
            PageAdapter3.obj().toJson(writer, customScalarAdapters, value.mobileApp)
        }
    }
}
