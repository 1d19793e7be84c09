/*
 * Converts MobileAppRefData, an id plus a required mobileApp object, to and from JSON. The nested
 * object is a MobileAppConsentSetting, imported here as MobileAppData and handled by
 * SettingAdapter3.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.MobileAppConsentSetting as MobileAppData
import app.model.MobileAppRefData

object MobileAppRefAdapter3 : Adapter<MobileAppRefData> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppRefData {
        var id: String? = null
        var mobileApp: MobileAppData? = null

        // Only the results 0 and 1 assign a field. Any other result from selectName ends the loop,
        // and the missing-field checks follow.
        loop@while(true) {
            when (reader.selectName(responseNames)) {
                0 -> id = FieldBuilder.readNonNull(reader, customScalarAdapters)
                1 -> mobileApp = Adapters.notNull(SettingAdapter3).read(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // Both fields are required here. A null left by the loop means the name never matched, and
        // missingField reports it by that name.
        return MobileAppRefData(
            id = id ?: missingField(reader, "id"),
            mobileApp = mobileApp ?: missingField(reader, "mobileApp")
        )
    }

    val responseNames = listOf("id", "mobileApp")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppRefData) {
        writer.name("id")
        value.id.writeNonNull(writer, customScalarAdapters, "mobileApp")
        Adapters.notNull(SettingAdapter3).write(writer, customScalarAdapters, value.mobileApp)
    }
}
