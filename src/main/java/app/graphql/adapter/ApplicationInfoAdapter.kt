/*
 * Turns a JSON object carrying an id and a nested application object into ApplicationInfoData, and
 * writes that value back out. read loops over the object's field names and passes the nested
 * object to MobileAppSettingsAdapter. It builds the result only after the names run out, so both
 * fields must have been seen by then. write emits the two fields in the same order as
 * responseNames.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.ApplicationInfoData
import app.model.ApplicationInfoDetailData

object ApplicationInfoAdapter : Adapter<ApplicationInfoData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationInfoData {
        var id: String? = null
        var application: ApplicationInfoDetailData? = null

        loop@while(true) {
            // selectName gives the field's index in responseNames, so each branch number must
            // match that list's order. A repeated name overwrites the earlier value.
            when (reader.selectName(responseNames)) {
                0 -> id = FieldBuilder.readNonNull(reader, customScalarAdapters)
                1 -> application = Adapters.notNull(MobileAppSettingsAdapter).read(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        return ApplicationInfoData(
            id = id ?: missingField(reader, "id"),
            application = application ?: missingField(reader, "application")
        )
    }

    val responseNames = listOf("id", "application")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationInfoData) {
        writer.name("id")
        // The last argument is "application", the name of the field written next. No separate
        // writer.name call for it follows.
        value.id.writeNonNull(writer, customScalarAdapters, "application")
        Adapters.notNull(MobileAppSettingsAdapter).write(writer, customScalarAdapters, value.application)
    }
}
