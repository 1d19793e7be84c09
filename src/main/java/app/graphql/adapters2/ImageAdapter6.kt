/*
 * Converts an Image to and from JSON. The id is optional and passes through the ID scalar adapter,
 * while url is a required string wrapped in Links.Url.
 */
package app.graphql.adapters2

import app.graphql.Collections
import app.graphql.Json
import app.graphql.Links
import oc.urlString
import app.graphql.Scalars
import app.graphql.Types
import app.storefront2.ShopifyApiId
import app.storefront3.Image
import app.ui5.MissingFieldException

object ImageAdapter6 : Types.Adapter<Image> {
  val RESPONSE_NAMES =
    Collections.Lists.of(
      "id",
      "url"
    )


  override fun fromJson(
    reader: Json.JsonReader,
    customScalarAdapters: Types.CustomScalarAdapters
  ): Image {
    var id: String? = null
    var url: Links.Url? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // Only the scalar's raw string is kept, so Image.id is a plain String, and a JSON null
          // id gives null.
          id = Types.Adapters.nullable(Scalars.IdScalar.adapter).fromJson(reader,
              customScalarAdapters)?.raw
        }
        1 -> {
          url =
              Links.Url(reader.nextString()!!)
        }
        else -> break
      }
    }
    if (url == null) {
      throw MissingFieldException.missingField(reader, "url")
    }
    return Image(
      id = id,
      url = url,
    )
  }

  override fun toJson(
    writer: Json.JsonWriter,
    customScalarAdapters: Types.CustomScalarAdapters,
    value: Image
  ) {
    writer.name("id")
    // The plain id is rewrapped in ShopifyApiId so that the same scalar adapter that decoded it
    // can encode it. A null id stays null instead of being wrapped.
    Types.Adapters.nullable(Scalars.IdScalar.adapter).toJson(writer, customScalarAdapters,
        value.id?.let { internalId -> ShopifyApiId(internalId) })
    writer.name("url")
    writer.value(value.url.urlString)
  }
}
