/*
 * Wraps the viewer object into ViewerData and back, passing the nested value to ViewerInfoAdapter
 * in both directions.
 */
package app.graphql.adapter

import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.Viewer
import app.model.ViewerData

object ViewerAdapter10 : Adapter<ViewerData> {
    /**
     * There is only one name, so branch 0 is the only field branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData {
        // This remains null unless a viewer key is read. The later missingField call turns that
        // case into a thrown error, so {} is rejected.
        var viewer: Viewer? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    viewer = notNull(ViewerInfoAdapter).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    return ViewerData(
                        viewer = viewer ?: missingField(reader, "viewer")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerData) {
        writer.name("viewer")
        notNull(ViewerInfoAdapter).toJson(writer, customScalarAdapters, value.viewer)
    }

}
