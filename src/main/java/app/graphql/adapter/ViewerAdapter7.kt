/*
 * Wraps a single required viewer object. read hands it to ApplicationAdapter7 and returns
 * ViewerData, and write sends it back through the same adapter under the "viewer" name.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.ViewerData
import app.model.Viewer4 as ViewerUserData
import app.graphql.adapter.ApplicationAdapter4 as ApplicationAdapter7

object ViewerAdapter7 : Adapter<ViewerData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData {
        var viewer: ViewerUserData? = null
        // The else branch ends the read. If "viewer" never matched, missingField raises an error
        // instead of returning a ViewerData with no viewer.
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> viewer = Adapters.notNull(ApplicationAdapter7).read(reader, customScalarAdapters)

                else -> return ViewerData(
                    viewer = viewer ?: missingField(reader, "viewer")
                )
            }
        }
    }

    /**
     * This list has a single entry, so 0 is the only index that sets viewer.
     */
    val responseNames = listOf("viewer")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerData) {
        writer.name("viewer")
        Adapters.notNull(ApplicationAdapter7).write(writer, customScalarAdapters, value.viewer)
    }
}
