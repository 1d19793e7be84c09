package app.graphql.adapter

import app.graphql.util.FieldBuilder
import app.model.ApplicationSummaryData
import app.model.ApplicationSummaryDetailData

object ApplicationSummaryAdapter : Adapter<ApplicationSummaryData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationSummaryData {
        var id: String? = null
        var application: ApplicationSummaryDetailData? = null

        loop@while(true) {
            when (reader.selectName(responseNames)) {
                0 -> id = FieldBuilder.readNonNull(reader, customScalarAdapters)
                // application has no nullable wrapper, so a null or absent value cannot reach
                // ApplicationSummaryData.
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
     * Positions here are the branch numbers in read: 0 reads id, 1 reads application through
     * MobileAppRecordAdapter.
     */
    val responseNames = listOf("id", "application")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationSummaryData) {
        writer.name("id")
        value.id.writeNonNull(writer, customScalarAdapters, "application")
        Adapters.notNull(MobileAppRecordAdapter).write(writer, customScalarAdapters, value.application)
    }
}
