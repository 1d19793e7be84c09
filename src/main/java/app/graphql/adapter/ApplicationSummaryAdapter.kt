/*
 * Maps a JSON object with an id and an application summary onto ApplicationSummaryData and back.
 * The nested object is delegated whole to MobileAppRecordAdapter, wrapped by Adapters.notNull.
 * This adapter only sequences the two fields and checks that both are present.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.ApplicationSummaryData
import app.model.ApplicationSummaryDetailData

object ApplicationSummaryAdapter : Adapter<ApplicationSummaryData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationSummaryData {
        var id: String? = null
        var application: ApplicationSummaryDetailData? = null

        loop@while(true) {
            // Field order in the JSON does not matter: {"application":…,"id":"x"} reaches branch 1
            // first and branch 0 second, with the same result.
            when (reader.selectName(responseNames)) {
                0 -> id = FieldBuilder.readNonNull(reader, customScalarAdapters)
                1 -> application = Adapters.notNull(MobileAppRecordAdapter).read(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        return ApplicationSummaryData(
            id = id ?: missingField(reader, "id"),
            application = application ?: missingField(reader, "application")
        )
    }

    /**
     * Positions in this list are the numbers the when branches in read test. Adding a field means
     * appending it here and adding a matching branch.
     */
    val responseNames = listOf("id", "application")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationSummaryData) {
        writer.name("id")
        value.id.writeNonNull(writer, customScalarAdapters, "application")
        Adapters.notNull(MobileAppRecordAdapter).write(writer, customScalarAdapters, value.application)
    }
}
