/*
 * Converts the header right action button query's data between JSON and a chain of nested models.
 * The root reads viewer through ViewerAdapter, which reads application through ApplicationAdapter,
 * which reads mobileApp through MobileAppAdapter, which hands header to RightActionAdapter. Each
 * nested level also carries an id, read and written by the Id scalar adapter in
 * app.graphql.adapter.type. Every level runs the same loop: selectName picks the next known field,
 * the matching adapter consumes its value, and missingField throws once the object ends without a
 * required field. toJson walks the same chain in the same field order, and obj() makes each nested
 * adapter write its own braces.
 */
package app.graphql.adapter

import app.model.GarrerexHeaderRightActionButtonData
import app.model.GarrerexHeaderRightActionButtonData.Application
import app.model.GarrerexHeaderRightActionButtonData.MobileApp
import app.model.GarrerexHeaderRightActionButtonData.Viewer
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The root data of GarrerexHeaderRightActionButtonQuery; the header level is RightActionAdapter. */
object GarrerexHeaderRightActionButtonDataAdapter : Adapter<GarrerexHeaderRightActionButtonData> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexHeaderRightActionButtonData {
        var viewer: Viewer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() begins the viewer object before ViewerAdapter reads its fields and ends it
                // afterwards, so every nested adapter sees only the inside of its object.
                0 -> viewer = ViewerAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GarrerexHeaderRightActionButtonData(viewer ?: missingField(reader, "viewer"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexHeaderRightActionButtonData) {
        writer.name("viewer")
        ViewerAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
    }

    /**
     * Viewer level { id application }; both fields are required, so a response missing either one
     * throws at the end of the object.
     */
    object ViewerAdapter : Adapter<Viewer> {
        val RESPONSE_NAMES = listOf("id", "application")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer {
            var id: String? = null
            var application: Application? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = app.graphql.adapter.type.Id.fromJson(reader, customScalarAdapters)
                    1 -> application = ApplicationAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The id check is evaluated before the application check, so when both are absent the
            // error names id.
            return Viewer(id ?: missingField(reader, "id"), application ?: missingField(reader, "application"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer) {
            writer.name("id")
            app.graphql.adapter.type.Id.toJson(writer, customScalarAdapters, value.id)
            writer.name("application")
            ApplicationAdapter.obj().toJson(writer, customScalarAdapters, value.application)
        }
    }

    /**
     * Application level { id mobileApp }, parsed with the same loop; mobileApp is read as a nested
     * object by MobileAppAdapter.
     */
    object ApplicationAdapter : Adapter<Application> {
        val RESPONSE_NAMES = listOf("id", "mobileApp")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Application {
            var id: String? = null
            var mobileApp: MobileApp? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = app.graphql.adapter.type.Id.fromJson(reader, customScalarAdapters)
                    1 -> mobileApp = MobileAppAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Application(id ?: missingField(reader, "id"), mobileApp ?: missingField(reader, "mobileApp"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Application) {
            writer.name("id")
            app.graphql.adapter.type.Id.toJson(writer, customScalarAdapters, value.id)
            writer.name("mobileApp")
            MobileAppAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
        }
    }

    /**
     * MobileApp level { id header }; the header value is a nested object that RightActionAdapter
     * parses into an app.model.RightActionData.
     */
    object MobileAppAdapter : Adapter<MobileApp> {
        val RESPONSE_NAMES = listOf("id", "header")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileApp {
            var id: String? = null
            var header: app.model.RightActionData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = app.graphql.adapter.type.Id.fromJson(reader, customScalarAdapters)
                    1 -> header = RightActionAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As at the outer levels, a repeated id or header is overwritten by the later value
            // before this check runs.
            return MobileApp(id ?: missingField(reader, "id"), header ?: missingField(reader, "header"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileApp) {
            writer.name("id")
            app.graphql.adapter.type.Id.toJson(writer, customScalarAdapters, value.id)
            writer.name("header")
            RightActionAdapter.obj().toJson(writer, customScalarAdapters, value.header)
        }
    }
}
