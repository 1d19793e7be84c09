/*
 * Maps a FeaturedImage, made of an optional id and a required url, to and from JSON. The model
 * holds id as a plain String, but the id goes through IdScalar.adapter as a ShopifyApiId. So it is
 * wrapped before writing and unwrapped with raw after reading.
 */
package app.graphql.adapters2

import app.storefront2.ShopifyApiId
import app.storefront3.FeaturedImage
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import io.ktor.http.Url
import app.scalars.IdScalar
import P4.c_2.nullable
import oc.raw
import oc.adapter

internal object IdUrlAdapter : Adapter<FeaturedImage> {
  val RESPONSE_NAMES = listOf(
    "id",
    "url"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedImage) {
    writer.name("id")
    nullable(IdScalar.adapter).toJson(writer, customScalarAdapters, value.id?.let { ShopifyApiId(it) })

    writer.name("url")
    // The url is written as its raw string, while fromJson reads it back through Url.adapter.
    writer.value(value.url.raw)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedImage {
    var id: String? = null
    var url: Url? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = nullable(IdScalar.adapter).fromJson(reader, customScalarAdapters)?.raw
        1 -> url = Url.adapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only url goes through missingField. An id that is absent or decodes to null leaves id null
    // in the result.
    return FeaturedImage(
      id = id,
      url = url ?: missingField(reader, "url"),
    )
  }
}
