/*
 * Maps a JSON object with the keys id and application to ApplicationData and back. fromJson stores
 * each recognised key in a local and passes application to AppAssetAdapter. It assembles the
 * result once no listed key remains. toJson emits id and then the nested Application, in that
 * fixed order.
 */
package app.graphql.adapter

import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.Application
import app.model.ApplicationData

object ApplicationAdapter9 : Adapter<ApplicationData> {
    /**
     * Positions must match the branches in fromJson: index 0 is id and index 1 is application.
     */
    val RESPONSE_NAMES = listOf("id", "application")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationData {
        var id: String? = null
        var application: Application? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                }

                1 -> {
                    application = notNull(AppAssetAdapter).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // Both fields are required. If either key never appeared, for example
                    // {"id":"x"} on its own, missingField throws and no ApplicationData is
                    // returned.
                    return ApplicationData(
                        id = id ?: missingField(reader, "id"),
                        application = application ?: missingField(reader, "application")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationData) {
        writer.name("id")
        FieldBuilder.writeString(value.id, "value", writer, value.id, "application")
        notNull(AppAssetAdapter).toJson(writer, customScalarAdapters, value.application)
    }

}
