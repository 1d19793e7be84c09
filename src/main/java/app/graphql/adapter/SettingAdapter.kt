/*
 * Converts a JSON object with id and a nested setting object to and from Setting. The nested
 * object is delegated to CustomerAccountSettingAdapter wrapped with obj(), so its id and condition
 * fields are parsed there. fromJson throws through missingField if either top-level field is
 * absent.
 */
package app.graphql.adapter

import app.model.CustomerAccountSetting
import app.model.Setting
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SettingAdapter : Adapter<Setting> {

    val RESPONSE_NAMES = listOf("id", "setting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Setting {
        var id: String? = null
        var setting: CustomerAccountSetting? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                // obj() reads the surrounding braces of the nested object, so
                // CustomerAccountSettingAdapter sees only its fields, and a JSON null here is not
                // accepted.
                1 -> setting = CustomerAccountSettingAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Setting(
            id = id ?: missingField(reader, "id"),
            setting = setting ?: missingField(reader, "setting")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Setting) {
        writer.name("id")
        writer.value(value.id)
        writer.name("setting")
        CustomerAccountSettingAdapter.obj().toJson(writer, customScalarAdapters, value.setting)
    }
}
