/*
 * Maps IdUrl to and from Apollo JSON, with an optional id and a required url. The id goes through
 * IdScalar's adapter but is stored as a plain string, while readUrl parses the url on input and
 * toString writes it back.
 */
package app.graphql.adapters2

import app.storefront2.ShopifyApiId
import app.storefront3.IdUrl
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import io.ktor.http.Url
import P4.c_2 as Adapters
import app.scalars.IdScalar
import app.graphql.adapter.readUrl

object IdUrlAdapter2 : Adapter<IdUrl> {
  private val RESPONSE_NAMES = listOf("id", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdUrl {
    var _id: String? = null
    var _url: Url? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An absent or null id leaves _id null without error, unlike url; otherwise only the
        // scalar's raw string is kept.
        0 -> _id = Adapters.nullable(IdScalar.adapter).fromJson(reader, customScalarAdapters)?.raw
        1 -> _url = reader.readUrl(customScalarAdapters)
        else -> break
      }
    }
    return IdUrl(
        id = _id,
        url = _url ?: missingField(reader, "url")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: IdUrl) {
    writer.name("id")
    // The stored string is wrapped back into ShopifyApiId for the scalar adapter, and a null id
    // stays null.
    Adapters.nullable(IdScalar.adapter).toJson(writer, customScalarAdapters, value.id?.let { ShopifyApiId(it) })
    writer.name("url")
    writer.value(value.url.toString())
  }
}
