/*
 * Maps CheckoutSetting to and from a JSON object with an id and a setting, where the setting is a
 * CheckoutCondition handled by CheckoutConditionAdapter. Both fields are required when reading,
 * and writing expects the caller to have opened the enclosing object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.model.CheckoutCondition
import app.model.CheckoutSetting
import app.ui5.MissingFieldException

public object SettingAdapter2 : Adapter<CheckoutSetting> {
  /**
   * fromJson depends on this order: index 0 fills id and index 1 fills setting.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "setting")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckoutSetting
  ) {
    writer.name("id")
    // writes the id value, then the next field name
    FieldBuilder.writeString(value.id, "value", writer, value.id, "setting")
    // Writes only the setting value, since the writeString call above already wrote its key.
    Adapters.notNull(CheckoutConditionAdapter).toJson(writer, customScalarAdapters, value.setting)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckoutSetting {
    var id: String? = null
    var setting: CheckoutCondition? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        1 -> setting = Adapters.notNull(CheckoutConditionAdapter).fromJson(reader,
            customScalarAdapters) as CheckoutCondition
        else -> break
      }
    }
    // Each required field is checked on its own before CheckoutSetting is built; a duplicate key
    // would already have replaced the earlier value.
    if (id == null) {
      MissingFieldException.missingField(reader, "id")
    }
    if (setting == null) {
      MissingFieldException.missingField(reader, "setting")
    }
    return CheckoutSetting(id, setting)
  }
}
