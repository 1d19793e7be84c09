/*
 * Has the same shape as the IdOnly adapter but produces IdValue: one required id string, read from
 * and written back as a single name/value pair.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.IdValue
import app.ui5.MissingFieldException

object IdValueAdapter : Adapter<IdValue> {
  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : IdValue {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.readString()
        else -> break
      }
    }
    // A missing id fails here before IdValue is built, and a repeated id key keeps the last value
    // read.
    checkNotNull(id) { MissingFieldException.throwMissing(reader, "id") }
    return IdValue(id)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdValue) {
    writer.name("id"); writer.value(value.id)
  }
}
