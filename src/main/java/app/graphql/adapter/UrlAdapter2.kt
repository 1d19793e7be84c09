/*
 * Maps a UrlHolder to and from a JSON object with one required field, url. toJson writes the name
 * and then the Url's url property as the value. fromJson rebuilds a ktor Url with
 * FieldBuilder.readUrl and throws MissingFieldException if the loop ends before url was read.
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
import app.model.UrlHolder
import io.ktor.http.Url

/*
Handles the serialization and deserialization of a `UrlHolder` object for GraphQL.
 */

internal object UrlAdapter2 : Adapter<UrlHolder> {
  val FIELD_NAMES = listOf("url")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UrlHolder,
  ) {
    writer.name("url")
    value.url.let({
      writer.value(it.url)
    })

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlHolder {
    var url: Url? = null
    while(true) {
      // A repeated url field returns 0 again and overwrites the earlier value, and any other
      // result ends the loop through the else branch.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> {
          url = FieldBuilder.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
        }

        else -> {
          if (url == null) {
            throw MissingFieldException.missingField(reader, "url")
          }

          return UrlHolder(url)
        }
      }
    }
  }
}
