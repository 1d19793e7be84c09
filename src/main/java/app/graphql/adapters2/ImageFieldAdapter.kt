/*
 * Maps the id and url fields between a reader or writer and ImageFieldData, using the same steps
 * as the other image adapters in this package. The id travels as a ShopifyApiId through IdScalar
 * but is stored as its raw string. The url comes from FieldBuilder.readUrl and is written back as
 * its value string, after id.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import app.scalars.IdScalar
import app.storefront2.ShopifyApiId
import app.storefront3.ImageFieldData
import app.ui5.MissingFieldException
import io.ktor.http.Url
import T4.X
import T4.e0
import T4.v
import oc.value

object ImageFieldAdapter : P4.a_2<ImageFieldData> {
    val RESPONSE_NAMES = listOf("id", "url")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ImageFieldData {
        var id: String? = null
        var url: Url? = null
        loop@ while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                // If IdScalar yields null, the safe call leaves id null and no check rejects it.
                0 -> id = (P4.c_2.b(IdScalar).o(reader, customScalarAdapters) as ShopifyApiId?)
                    ?.raw
                1 -> url = FieldBuilder.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
                else -> break@loop
            }
        }
        // url is the only required field. A missing url reaches missingField with its name, and a
        // NullPointerException follows if that call returns.
        if (url == null) {
            MissingFieldException.missingField(reader, "url")
            throw NullPointerException()
        }
        return ImageFieldData(id, url)
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ImageFieldData) {
        writer.e0("id")
        P4.c_2.b(IdScalar).b(writer, customScalarAdapters, value.id?.let { ShopifyApiId(it) })
        writer.e0("url")
        writer.v(value.url.value)
    }
}
