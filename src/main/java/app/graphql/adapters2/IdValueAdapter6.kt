/*
 * Reads and writes IdValue2, a pair of required strings, as the id and value fields of a JSON
 * object that the caller opens and closes.
 */
package app.graphql.adapters2

import app.storefront3.IdValue2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import P4.c_2 as Adapters

object IdValueAdapter6 : Adapter<IdValue2> {
  private val RESPONSE_NAMES = listOf("id", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValue2 {
    var _id: String? = null
    var _value: String? = null
    // Fields may come in any order, and the loop stops on any selectName result other than 0 or 1;
    // a repeated key keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws when either string was absent.
    return IdValue2(
        id = _id ?: missingField(reader, "id"),
        value = _value ?: missingField(reader, "value")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: IdValue2) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("value")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
