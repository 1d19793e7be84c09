/*
 * Converts MobileAppConsentSetting (imported as MobileAppData) to and from a JSON object holding
 * an id and a nested setting. PolicyAdapter (imported as ConsentLinkTextAdapter) turns the setting
 * into ConsentLinkText. Both keys must be present after the read loop, and toJson writes id first,
 * then the nested setting.
 */
package app.graphql.adapter

import app.graphql.adapter.PolicyAdapter as ConsentLinkTextAdapter
import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.ConsentLinkText
import app.model.MobileAppConsentSetting as MobileAppData
import app.ui5.MissingFieldException

object SettingAdapter3: Adapter<MobileAppData> {
    val RESPONSE_NAMES = listOf("id", "setting")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppData {
        var id: String? = null
        var setting: ConsentLinkText? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRaw(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // The whole nested object is consumed here, so the loop resumes at the next key of
                // the outer object.
                1 -> setting = Adapters.obj(ConsentLinkTextAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) {
            MissingFieldException.missingField(reader, "id")
        }
        if (setting == null) {
            MissingFieldException.missingField(reader, "setting")
        }

        return MobileAppData(id, setting )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppData) {
        writer.name("id")
        // The key "setting" is passed into this call; the next line writes just the nested object.
        FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "setting")
        Adapters.obj(ConsentLinkTextAdapter).toJson(writer, customScalarAdapters, value.setting)
    }
}
