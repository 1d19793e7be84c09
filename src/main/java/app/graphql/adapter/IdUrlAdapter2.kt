/*
 * Maps an IdUrl, an id string plus a Url, to and from JSON, and both fields are required. toJson
 * writes "id", lets the FieldBuilder helper add the id value and the "url" name, then writes the
 * Url's url property as the value. fromJson parses url with FieldBuilder.readUrl and throws
 * MissingFieldException for id first, then url, when either is absent.
 */
package app.graphql.adapter

import oc.value
import oc.url
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.ui5.MissingFieldException
import app.graphql.util.FieldBuilder
import app.model.IdUrl
import io.ktor.http.Url

/*
Handles the serialization and deserialization of an `IdUrl` object for GraphQL.
The FieldBuilder write helper writes a field's value followed by the name of the next field.
 */

internal object IdUrlAdapter2 : Adapter<IdUrl> {
  val FIELD_NAMES = listOf("id", "url")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IdUrl,
  ) {
    writer.name("id")
    value.id.let({
      FieldBuilder.writeStringField(it, "value", writer, it, "url")
    })
    value.url.let({
      // Only it.url is written as the JSON value, and fromJson turns that back into a ktor Url
      // with FieldBuilder.readUrl.
      writer.value(it.url)
    })

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdUrl {
    var id: String? = null

    var url: Url? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> {
          id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        }

        1 -> {
          url = FieldBuilder.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
        }

        else -> {
          if (id == null) {
            throw MissingFieldException.missingField(reader, "id")
          }

          if (url == null) {
            throw MissingFieldException.missingField(reader, "url")
          }

          return IdUrl(id, url)
        }
      }
    }
  }
}
