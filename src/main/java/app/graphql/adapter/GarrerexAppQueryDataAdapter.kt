/*
 * Reads and writes the root data of the app query. Its only field, viewer, is parsed by
 * ApplicationHolderAdapter2 as a nested object into an ApplicationHolder2 and wrapped in
 * MobileAppViewerData.
 */
package app.graphql.adapter

import app.model.ApplicationHolder2
import app.model.MobileAppViewerData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The root data of GarrerexAppQuery; the viewer level is ApplicationHolderAdapter2. */
object GarrerexAppQueryDataAdapter : Adapter<MobileAppViewerData> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppViewerData {
        var viewer: ApplicationHolder2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> viewer = ApplicationHolderAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when viewer never appeared, so the model is built only with a parsed
        // viewer.
        return MobileAppViewerData(viewer ?: missingField(reader, "viewer"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppViewerData) {
        writer.name("viewer")
        // toJson writes just the field name and delegates the value; the braces of the enclosing
        // object come from whoever calls this adapter.
        ApplicationHolderAdapter2.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
}
