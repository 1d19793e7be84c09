/*
 * Adapts a JSON object with an id and a url to UrlItem and back. Both fields go through custom
 * scalar adapters in app.graphql.adapter.type, and the url one produces a WebUrl.
 */
package app.graphql.adapter

import app.model.UrlItem
import app.web.WebUrl
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UrlAdapter5 : Adapter<UrlItem> {
  val RESPONSE_NAMES = listOf("id", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlItem {
    var id: String? = null
    var url: WebUrl? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = app.graphql.adapter.type.Id.fromJson(reader, customScalarAdapters)
        1 -> url = app.graphql.adapter.type.Url.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required, so a response with only an id reaches missingField for url and
    // throws.
    return UrlItem(
      id = id ?: missingField(reader, "id"),
      url = url ?: missingField(reader, "url")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlItem) {
    writer.name("id")
    app.graphql.adapter.type.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("url")
    // The url is written with the same Url scalar adapter that fromJson uses to read it.
    app.graphql.adapter.type.Url.toJson(writer, customScalarAdapters, value.url)
  }
}
