/*
 * Converts TypenameIdValue, which has three required strings (__typename, id and value), to and
 * from JSON. fromJson reads them in whatever order the names come and then builds the object,
 * throwing through missingField if any is absent. toJson writes them in list order.
 */
package app.graphql.adapters2

import app.storefront3.TypenameIdValue
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter as stringAdapter

internal object TypenameIdValueAdapter : Adapter<TypenameIdValue> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "id",
    "value"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameIdValue) {
    writer.name("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    // id is written and read raw on the writer and reader, while __typename and value go through
    // the string adapter.
    writer.value(value.id)

    writer.name("value")
    stringAdapter.toJson(writer, customScalarAdapters, value.value)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameIdValue {
    var __typename: String? = null
    var id: String? = null
    var value: String? = null
    // A repeated name overwrites its earlier value, so the last occurrence is the one kept.
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = reader.nextString()
        2 -> value = stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return TypenameIdValue(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      value = value ?: missingField(reader, "value"),
    )
  }
}
