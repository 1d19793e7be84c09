/*
 * Turns a reader's id and url fields into ImageData2 and writes one back in the order id, url. The
 * id passes through IdScalar as a ShopifyApiId and is kept only as its raw string. On write, that
 * string is wrapped back into a ShopifyApiId before IdScalar writes it. The url is read by
 * FieldBuilder.readUrl and written as its value string.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import app.scalars.IdScalar
import app.storefront2.ShopifyApiId
import app.storefront3.ImageData2
import app.ui5.MissingFieldException
import io.ktor.http.Url
import T4.X
import T4.e0
import T4.v
import oc.value

object ImageAdapter3 : P4.a_2<ImageData2> {
    val RESPONSE_NAMES = listOf("id", "url")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ImageData2 {
        var id: String? = null
        var url: Url? = null
        loop@ while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                // A null from IdScalar leaves id null through the safe call, so id is optional
                // here.
                0 -> id = (P4.c_2.b(IdScalar).o(reader, customScalarAdapters) as ShopifyApiId?)
                    ?.raw
                1 -> url = FieldBuilder.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
                else -> break@loop
            }
        }
        // Only url is required. missingField is called with its name, and a NullPointerException
        // is thrown if that call returns.
        if (url == null) {
            MissingFieldException.missingField(reader, "url")
            throw NullPointerException()
        }
        return ImageData2(id, url)
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ImageData2) {
        writer.e0("id")
        P4.c_2.b(IdScalar).b(writer, customScalarAdapters, value.id?.let { ShopifyApiId(it) })
        writer.e0("url")
        writer.v(value.url.value)
    }
}
