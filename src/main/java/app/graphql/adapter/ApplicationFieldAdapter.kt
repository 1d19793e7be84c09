/*
 * Maps between an ApplicationField and a JSON object with the keys "id" and "application", and
 * both keys are required. fromJson expects the caller to have opened the object already. It reads
 * keys until selectName gives an index outside RESPONSE_NAMES, then fails on any key it never saw.
 * toJson writes only the name/value pairs and leaves the braces to the caller, the same way obj()
 * supplies them for the nested application.
 */
package app.graphql.adapter

import app.model.ViewerApplication as Application
import app.model.ApplicationField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ApplicationFieldAdapter : Adapter<ApplicationField> {
    val RESPONSE_NAMES = listOf("id", "application")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationField {
        var id: String? = null
        var application: Application? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The `!!` throws on a JSON null id, so that case fails here before missingField
                // is reached.
                0 -> id = reader.nextString()!!
                1 -> application = ApplicationAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ApplicationField(
            id = id ?: missingField(reader, "id"),
            application = application ?: missingField(reader, "application")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationField) {
        writer.name("id")
        writer.value(value.id)
        writer.name("application")
        ApplicationAdapter.obj().toJson(writer, customScalarAdapters, value.application)
    }
}
