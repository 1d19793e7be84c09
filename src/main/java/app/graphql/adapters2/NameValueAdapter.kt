/*
 * Converts NameValuePair to and from the name and value fields of an Apollo JSON object, both of
 * them required strings. fromJson expects the reader to be already inside the object, and toJson
 * writes only the two pairs, so the caller handles the braces.
 */
package app.graphql.adapters2

import app.storefront3.NameValuePair
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import P4.c_2 as Adapters

object NameValueAdapter : Adapter<NameValuePair> {
  private val RESPONSE_NAMES = listOf("name", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameValuePair {
    var _name: String? = null
    var _value: String? = null
    // Keys arrive in any order, and a result other than 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either key is absent, missingField throws.
    return NameValuePair(
        name = _name ?: missingField(reader, "name"),
        value = _value ?: missingField(reader, "value")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NameValuePair) {
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
