/*
 * Converts an object holding an id and a url into IdUrl, with ValueAdapter turning the url value
 * into a ktor Url and back.
 */
package app.graphql.adapter

import oc.value
import oc.url
import app.graphql.adapters.ValueAdapter
import app.model.IdUrl
import io.ktor.http.Url
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdUrlAdapter : Adapter<IdUrl> {

  val RESPONSE_NAMES = listOf("id", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdUrl {
    var id: String? = null
    var url: Url? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        // This value is read without nullable(), so the url is required, and an absent url key
        // throws through missingField below.
        1 -> url = ValueAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return IdUrl(
      id = id ?: missingField(reader, "id"),
      url = url ?: missingField(reader, "url")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdUrl) {
    writer.name("id")
    // id is a plain string, so it goes straight to writer.value without an adapter.
    writer.value(value.id)
    writer.name("url")
    ValueAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
