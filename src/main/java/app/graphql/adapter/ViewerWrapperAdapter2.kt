/*
 * Maps ViewerWrapper to and from a JSON object holding only a required "viewer". The Viewer5
 * inside is converted by ViewerAdapter11, which in turn delegates its application to
 * MobileAppVipAdapter. The whole nested structure is read and written in that order.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.Viewer5
import app.model.ViewerWrapper
import collections.SingletonLists
import app.ui5.MissingFieldException

object ViewerWrapperAdapter2 : Adapter<ViewerWrapper> {
    /**
     * With one name, only index 0 is meaningful. Any other selectName result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = SingletonLists.of("viewer")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerWrapper) {
        writer.name("viewer")
        // The name "viewer" is written explicitly before the nested Viewer5 is handed to
        // ViewerAdapter11.
        Adapters.adapter(ViewerAdapter11).toJson(writer, customScalarAdapters, value.viewer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerWrapper {
        var __viewer: Viewer5? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __viewer = Adapters.adapter(ViewerAdapter11).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // If "viewer" never appeared, __viewer is still null and the elvis throws. A missing field
        // inside the viewer throws earlier, from ViewerAdapter11.
        return ViewerWrapper(
                viewer = __viewer ?: throw MissingFieldException.create(reader, "viewer")
        )
    }
}
