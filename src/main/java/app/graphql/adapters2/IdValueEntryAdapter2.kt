/*
 * Converts ShowOnlySalePrice to and from Apollo JSON using two required string fields, id and
 * value. The object is internal, so only its own module can use it.
 */
package app.graphql.adapters2

import app.storefront3.ShowOnlySalePrice
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import P4.c_2 as Adapters

internal object IdValueEntryAdapter2 : Adapter<ShowOnlySalePrice> {
  private val RESPONSE_NAMES = listOf("id", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowOnlySalePrice {
    var _id: String? = null
    var _value: String? = null
    // Each matched name stores its string, and the loop ends on the first selectName result
    // outside 0 and 1, so the fields are accepted in any order.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field is missing, missingField throws rather than a partial value being returned.
    return ShowOnlySalePrice(
        id = _id ?: missingField(reader, "id"),
        value = _value ?: missingField(reader, "value")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShowOnlySalePrice) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("value")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
