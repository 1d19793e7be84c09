/*
 * Converts a JSON object with __typename, id and a nested pushSetting object to and from
 * ApplicationWithPushSetting. The nested object is handled by EnabledFlagAdapter, imported as
 * PushSettingValueAdapter and wrapped with obj(). fromJson needs all three fields and throws
 * through missingField for any that is absent. toJson writes the fields back in RESPONSE_NAMES
 * order, with __typename first.
 */
package app.graphql.adapter

import app.model.ApplicationWithPushSetting
import app.model.PushSetting
import app.graphql.adapter.EnabledFlagAdapter as PushSettingValueAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PushSettingAdapter : Adapter<ApplicationWithPushSetting> {

    /**
     * __typename is read like any other field and is required, so the JSON must carry it for
     * fromJson to succeed.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "pushSetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicationWithPushSetting {
        var typename: String? = null
        var id: String? = null
        var pushSetting: PushSetting? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = reader.nextString()!!
                // The nested value must be a JSON object, and a null is not accepted because there
                // is no nullable() wrapper.
                2 -> pushSetting = PushSettingValueAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ApplicationWithPushSetting(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            pushSetting = pushSetting ?: missingField(reader, "pushSetting")
        )
    }

    /**
     * The stored __typename string is written back unchanged, ahead of id and pushSetting.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplicationWithPushSetting) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        writer.value(value.id)
        writer.name("pushSetting")
        PushSettingValueAdapter.obj().toJson(writer, customScalarAdapters, value.pushSetting)
    }
}
