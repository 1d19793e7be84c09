/*
 * Wraps a single url value in UrlOnly, using ValueAdapter to turn the JSON value into a ktor Url
 * and back.
 */
package app.graphql.adapter

import oc.url
import app.graphql.adapters.ValueAdapter
import io.ktor.http.Url
import app.model.UrlOnly
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UrlOnlyAdapter : Adapter<UrlOnly> {

  val RESPONSE_NAMES = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlOnly {
    var url: Url? = null

    // Only index 0 exists, so the loop can only assign url, and a second url key overwrites the
    // first.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = ValueAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without the url key missingField throws, so an empty object cannot produce a UrlOnly.
    return UrlOnly(
      url = url ?: missingField(reader, "url")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlOnly) {
    writer.name("url")
    ValueAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
