/*
 * Converts Viewer5, an id plus a required nested application of type MobileAppVip, to and from
 * JSON. The nested application is handled by MobileAppVipAdapter. ViewerWrapperAdapter2 below
 * reaches Viewer5 only through this adapter.
 */
package app.graphql.adapter

import app.graphql.util.Lists
import app.model.MobileAppVip as Application
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.util.FieldBuilder
import app.model.Viewer5
import app.ui5.MissingFieldException

object ViewerAdapter11 : Adapter<Viewer5> {
    /**
     * Index 0 is the id and index 1 is the nested application, so the when branches follow this
     * order.
     */
    val RESPONSE_NAMES: List<String> = Lists.of("id", "application")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer5) {
        val __id = value.id
        writer.name("id")
        // The name "application" is passed to writeField instead of being written with writer.name
        // before the nested adapter.
        FieldBuilder.writeField(__id, "value", writer, __id, "application")
        Adapters.adapter(MobileAppVipAdapter).toJson(writer, customScalarAdapters, value.application)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer5 {
        var __id: String? = null
        var __application: Application? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // Input order is free. A non-matching selectName result ends the loop, and a
                // repeated key keeps its last value.
                0 -> __id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> __application = Adapters.adapter(MobileAppVipAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // Both fields must have been seen, or MissingFieldException is thrown naming the first
        // absent one in constructor order: id before application.
        return Viewer5(
                id = __id ?: throw MissingFieldException.create(reader, "id"),
                application = __application ?: throw MissingFieldException.create(reader, "application")
        )
    }
}
