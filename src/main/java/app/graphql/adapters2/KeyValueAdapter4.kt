/*
 * Maps KeyValueData2 to and from the id and value fields of a JSON object, both plain strings,
 * reading the keys in any order and requiring both.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.storefront3.KeyValueData2

object KeyValueAdapter4: Adapter<KeyValueData2> {
  val RESPONSE_NAMES = listOf("id", "value")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: KeyValueData2) {

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      KeyValueData2 {
    var id: String? = null
    var value: String? = null
    while (true) {
      // A key that appears twice keeps its last value, and any selectName result other than 0 or 1
      // ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The checks run in order, so with both keys absent the error names id; missingField throws,
    // so the constructor only gets strings that were read.
    if (id == null) {
      missingField(reader, "id")
    }

    if (value == null) {
      missingField(reader, "value")
    }

    return KeyValueData2(
      id = id,
      value = value
    )
  }
}
