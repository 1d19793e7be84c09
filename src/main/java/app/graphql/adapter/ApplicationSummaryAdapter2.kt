/*
 * Converts ApplicationEntry2 to and from a JSON object with an "id" and an "application". The
 * application is a MobileAppDetailData, aliased here as ApplicationData5, handled by
 * MobileAppDetailAdapter. Writing emits the id and delegates the nested object. Reading loops
 * until no listed name matches and then requires both fields.
 */
package app.graphql.adapter

import app.graphql.util.Lists
import app.model.MobileAppDetailData as ApplicationData5
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.util.FieldBuilder
import app.model.ApplicationEntry2
import app.ui5.MissingFieldException

object ApplicationSummaryAdapter2 : Adapter<ApplicationEntry2> {
    /**
     * The index order here is the contract with the when in fromJson: index 0 is the id and index
     * 1 is the nested application.
     */
    val RESPONSE_NAMES: List<String> = Lists.of("id", "application")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: ApplicationEntry2) {
        val __id = value.id
        writer.name("id")
        // The following field name "application" is handed to FieldBuilder.writeField instead of
        // being written with writer.name.
        FieldBuilder.writeField(__id, "value", writer, __id, "application")
        Adapters.adapter(MobileAppDetailAdapter).toJson(writer, customScalarAdapters, value.application)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ApplicationEntry2 {
        var __id: String? = null
        var __application: ApplicationData5? = null

        while (true) {
            // Fields may arrive in either order. Any result other than 0 or 1 ends the loop, so
            // reading stops at the first selectName answer outside the list.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __id =
                        FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> __application = Adapters.adapter(MobileAppDetailAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // Both fields are mandatory. If the object lacked "application", __application is still
        // null here and MissingFieldException names that field.
        return ApplicationEntry2(
                id = __id ?: throw MissingFieldException.create(reader, "id"),
                application = __application ?: throw MissingFieldException.create(reader, "application")
        )
    }
}
