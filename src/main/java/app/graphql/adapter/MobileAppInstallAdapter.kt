/*
 * Turns a JSON object with an id and a nested mobileApp into Application9 (imported as
 * ApplicationData) and writes it back, delegating the nested value to CustomerAdapter2. Both keys
 * are required when reading, and toJson writes id before mobileApp.
 */
package app.graphql.adapter

import app.model.CustomerHolder as MobileApp
import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.Application9 as ApplicationData
import app.ui5.MissingFieldException

object MobileAppInstallAdapter: Adapter<ApplicationData> {
    val RESPONSE_NAMES = listOf("id", "mobileApp")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationData {
        var id: String? = null
        var mobileApp: MobileApp? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRaw(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // The nested mobileApp object is read by CustomerAdapter2 and kept as
                // CustomerHolder, which is imported here as MobileApp.
                1 -> mobileApp = Adapters.obj(CustomerAdapter2).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) {
            MissingFieldException.missingField(reader, "id")
        }
        if (mobileApp == null) {
            MissingFieldException.missingField(reader, "mobileApp")
        }

        return ApplicationData(id, mobileApp )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationData) {
        writer.name("id")
        // The key "mobileApp" is given to this helper call; the next line writes only the nested
        // value, without its own writer.name.
        FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "mobileApp")
        Adapters.obj(CustomerAdapter2).toJson(writer, customScalarAdapters, value.mobileApp)
    }
}
