/*
 * Reads and writes SettingData as a JSON object with an id and a nested setting object.
 * SettingAdapter, imported as SettingFieldAdapter, handles the nested object and is wrapped in
 * obj() so it parses inside its own braces.
 */
package app.graphql.adapter

import app.graphql.adapter.SettingAdapter as SettingFieldAdapter
import app.model.Setting
import app.model.SettingData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SettingAdapter4 : Adapter<SettingData> {
  /**
   * The index order here, with id at 0 and setting at 1, must match the when branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("id", "setting")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SettingData {
    var id: String? = null
    var setting: Setting? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = app.graphql.adapter.type.Id.fromJson(reader, customScalarAdapters)
        1 -> setting = SettingFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns only when both locals were filled, and if setting never matched, missingField throws
    // with that field name.
    return SettingData(
      id = id ?: missingField(reader, "id"),
      setting = setting ?: missingField(reader, "setting")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingData) {
    writer.name("id")
    app.graphql.adapter.type.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("setting")
    SettingFieldAdapter.obj().toJson(writer, customScalarAdapters, value.setting)
  }
}
