/*
 * Converts a JSON object holding just an id string to IdOnly and back, and the id is required.
 * Only the id key is matched when reading.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.IdOnly
import app.ui5.MissingFieldException

/** 식별번호. */
object IdAdapter4 : Adapter<IdOnly> {
  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : IdOnly {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.readString()
        else -> break
      }
    }
    // If selectName leaves the list without ever returning 0, id is still null and the read fails
    // here instead of building IdOnly.
    checkNotNull(id) { MissingFieldException.throwMissing(reader, "id") }
    return IdOnly(id)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdOnly) {
    writer.name("id"); writer.value(value.id)
  }
}
