/*
 * Maps ValueData to and from the id and value string fields of a JSON object, accepting the two
 * keys in either order.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.storefront3.ValueData

object ValueAdapter: Adapter<ValueData> {
  /**
   * selectName returns 0 for id and 1 for value, the indexes that the when branches below match.
   */
  val RESPONSE_NAMES = listOf("id", "value")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ValueData) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValueData {
    var id: String? = null
    var value: String? = null
    while (true) {
      // A repeated key overwrites the earlier value, and any other selectName result ends the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws, so a ValueData is built only when both strings were read; if both are
    // missing, id is reported first.
    if (id == null) {
      missingField(reader, "id")
    }

    if (value == null) {
      missingField(reader, "value")
    }

    return ValueData(
      id = id,
      value = value
    )
  }
}
