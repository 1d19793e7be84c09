/*
 * Reads and writes ApplicationRefData, an id paired with a required application object whose own
 * fields are handled by MobileAppInstallAdapter. Both fields start as null and are filled as their
 * names come up. Once selectName stops matching, the loop ends and any field still null is treated
 * as missing.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.Application9 as ApplicationData
import app.model.ApplicationRefData

object ApplicationRefAdapter2 : Adapter<ApplicationRefData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationRefData {
        var id: String? = null
        var application: ApplicationData? = null

        loop@while(true) {
            when (reader.selectName(responseNames)) {
                0 -> id = FieldBuilder.readNonNull(reader, customScalarAdapters)
                1 -> application = Adapters.notNull(MobileAppInstallAdapter).read(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // missingField ends the read with an error, so an object lacking "application" never
        // yields a partly built ApplicationRefData.
        return ApplicationRefData(
            id = id ?: missingField(reader, "id"),
            application = application ?: missingField(reader, "application")
        )
    }

    val responseNames = listOf("id", "application")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationRefData) {
        writer.name("id")
        // The final argument matches the next entry in responseNames, and the nested object below
        // is written with no writer.name call of its own.
        value.id.writeNonNull(writer, customScalarAdapters, "application")
        Adapters.notNull(MobileAppInstallAdapter).write(writer, customScalarAdapters, value.application)
    }
}
