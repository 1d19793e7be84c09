/*
 * Maps Image5 to and from a JSON object with an optional id and a required url. The id passes
 * through IdScalar.adapter wrapped by Adapters.nullable. The url is written through the value
 * extension from oc.value and read back with SerializationSupport.readUrl.
 */
package app.graphql.adapters2

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.scalars.IdScalar
import io.ktor.http.Url
import app.storefront2.ShopifyApiId
import app.storefront3.Image5
import app.graphql.util.FieldBuilder as SerializationSupport
import app.ui5.MissingFieldException
import oc.value

object ResourceLinkAdapter: Adapter<Image5> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "url"
  )
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Image5,
  ) {
    writer.name("id");
    Adapters.nullable(IdScalar.adapter).write(writer, customScalarAdapters, value.id);
    writer.name("url");
    writer.value(value.url.value);
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Image5 {
    var `id`: ShopifyApiId? = null
    var `url`: Url? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `id` = Adapters.nullable(IdScalar.adapter).read(reader, customScalarAdapters)
        1 -> `url` = SerializationSupport.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
        else -> break
      }
    }
    // id is taken as it is, so an absent id key and a JSON null both give a null id. Only a
    // missing url goes to missingField.
    return Image5(
      id = `id`,
      url = `url` ?: MissingFieldException.missingField(reader, "url")
    )
  }
}
