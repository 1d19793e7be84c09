/*
 * Converts a LinkData holding an id and a url. The id travels as a ShopifyApiId through
 * IdScalar.adapter, while the url is read and written as a string.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import app.scalars.IdScalar
import io.ktor.http.Url
import oc.url
import app.storefront2.ShopifyApiId
import app.storefront3.LinkData
import T4.X
import T4.e0
import T4.v

public object LinkAdapter : P4.a_2<LinkData> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): LinkData {
    var id: String? = null
    var url: Url? = null

    while (true) {
      when (reader.X(fieldNames)) {
        // The scalar result is unwrapped to its raw string. The ?. keeps a null result null, and
        // id is not checked after the loop.
        0 -> id =
            P4.c_2.b(IdScalar.adapter).o(reader, customScalarAdapters)?.raw
        1 -> url = FieldBuilder.readNonNullUrl(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        else -> break
      }
    }

    if (url == null) {
      url = app.ui5.I7_2.a(reader, "url")
    }

    return LinkData(id, url)
  }

  override fun b(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2,
    value: LinkData,
  ) {
    writer.e0("id")
    // On write, the string is wrapped back into ShopifyApiId before it goes through the same
    // adapter chain, and a null id is passed through as null.
    P4.c_2.b(IdScalar.adapter).b(writer, customScalarAdapters,
        value.id?.let { ShopifyApiId(it) })
    writer.e0("url")
    writer.v(value.url.url)
  }

  public val fieldNames: List<String> = listOf(
    "id",
    "url"
  )
}
