/*
 * Serializes Key, an object with one required key string. The string is read with the string
 * adapter, and missingField throws when the key name never arrives.
 */
package app.graphql.adapters2

import app.storefront3.Key
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter as stringAdapter

internal object KeyAdapter3 : Adapter<Key> {
  /**
   * Index 0 in fromJson refers to this single entry. A new name must be appended here together
   * with a matching branch.
   */
  val RESPONSE_NAMES = listOf(
    "key"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Key) {
    writer.name("key")
    stringAdapter.toJson(writer, customScalarAdapters, value.key)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Key {
    var key: String? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> key = stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return Key(
      key = key ?: missingField(reader, "key"),
    )
  }
}
