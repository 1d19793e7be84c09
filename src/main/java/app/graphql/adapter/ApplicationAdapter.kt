/*
 * Converts a ViewerApplication (imported as ApplicationData3) between Apollo JSON and the model,
 * carrying a string id and a required nested application object. The nested object goes through
 * IdAdapter wrapped with obj(), which opens and closes that inner JSON object. fromJson fills
 * nullable locals while walking names, then builds the model, so field order in the JSON does not
 * matter.
 */
package app.graphql.adapter

import app.model.IdEntry as Application2
import app.model.ViewerApplication as ApplicationData3
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.graphql.adapter.IdAdapter as Application2Adapter

object ApplicationAdapter : Adapter<ApplicationData3> {
   /**
    * Each name's position is the index selectName returns, so branches 0 and 1 in fromJson must
    * stay in step with this order.
    */
   val RESPONSE_NAMES: List<String> = listOf("id", "application") 

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ApplicationData3
    ) {
        writer.name("id")
        writer.value(value.id)
        writer.name("application")
        Application2Adapter.obj().toJson(writer, customScalarAdapters, value.application)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationData3 {
        var id: String? = null
        var application: Application2? = null
        // Any selectName result other than 0 or 1 ends the loop; a repeated name just overwrites
        // the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                1 -> application = Application2Adapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ApplicationData3(
            id = id ?: MissingFieldException.missingField(reader, "id"),
            application = application ?: MissingFieldException.missingField(reader, "application"),
        )
    }
}
