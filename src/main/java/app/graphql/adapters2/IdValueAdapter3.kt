/*
 * Converts an IdValue with a required id string and a required value string to and from JSON.
 * fromJson accepts the two names in either order and throws through missingField if either is
 * absent.
 */
package app.graphql.adapters2

import app.storefront3.IdValue
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter as stringAdapter

internal object IdValueAdapter3 : Adapter<IdValue> {
  val RESPONSE_NAMES = listOf(
    "id",
    "value"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdValue) {
    writer.name("id")
    // id is written and read directly on the writer and reader, bypassing the string adapter that
    // handles value.
    writer.value(value.id)

    writer.name("value")
    stringAdapter.toJson(writer, customScalarAdapters, value.value)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValue {
    var id: String? = null
    var value: String? = null
    // Each matched name overwrites its local, so if a name repeats, the last value read wins. The
    // loop ends once selectName gives an index with no branch.
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()
        1 -> value = stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return IdValue(
      id = id ?: missingField(reader, "id"),
      value = value ?: missingField(reader, "value"),
    )
  }
}
