package app.graphql.adapter

import app.graphql.util.FieldBuilder
import app.model.ApplicationInfoData
import app.model.ApplicationInfoDetailData

/**
 * Same shape as the other id-plus-application adapters, but application is read with
 * MobileAppSettingsAdapter into ApplicationInfoDetailData.
 */
object ApplicationInfoAdapter : Adapter<ApplicationInfoData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationInfoData {
        var id: String? = null
        var application: ApplicationInfoDetailData? = null

        loop@while(true) {
            when (reader.selectName(responseNames)) {
                0 -> id = FieldBuilder.readNonNull(reader, customScalarAdapters)
                1 -> application = Adapters.notNull(MobileAppSettingsAdapter).read(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // Both fields are required; whichever is absent is passed by name to missingField, with id
        // checked first.
        return ApplicationInfoData(
            id = id ?: missingField(reader, "id"),
            application = application ?: missingField(reader, "application")
        )
    }

    val responseNames = listOf("id", "application")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationInfoData) {
        writer.name("id")
        value.id.writeNonNull(writer, customScalarAdapters, "application")
        Adapters.notNull(MobileAppSettingsAdapter).write(writer, customScalarAdapters, value.application)
    }
}
