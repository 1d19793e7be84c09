/*
 * Reads and writes an Image3 with id, altText and url, of which only url is required. The id is
 * unwrapped to its raw string on input and rewrapped on output, while url comes in through readUrl
 * and goes out through writer.v.
 */
package app.graphql.adapters2

import app.scalars.IdScalar
import app.storefront2.ShopifyApiId
import app.storefront3.Image3
import app.graphql.util.FieldBuilder.readUrl
import oc.f
import com.apollographql.apollo.api.missingField
import T4.X
import T4.e0
import T4.v

object ImageAdapter2 : P4.a_2<Image3> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Image3 {
        var id: String? = null
        var altText: String? = null
        var url: oc.E_2? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                // ?.raw keeps a missing or null id as null instead of failing.
                0 -> id = P4.c_2.b(IdScalar.adapter).o(reader, customScalarAdapters)?.raw
                1 -> altText = P4.c_2.f.o(reader, customScalarAdapters)
                2 -> url = readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")

                else -> break
            }
        }

        return Image3(
            id = id,
            altText = altText,
            url = url ?: missingField(reader, "url"),
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Image3) {
        writer.e0("id")
        // ?.let rebuilds the id wrapper only when id is non-null, so a null id is passed on as
        // null.
        P4.c_2.b(IdScalar.adapter).b(
            writer,
            customScalarAdapters,
            value.id?.let(::ShopifyApiId)
        )
        writer.e0("altText")
        P4.c_2.f.b(writer, customScalarAdapters, value.altText)
        writer.e0("url")
        writer.v(value.url.f)
    }

    val RESPONSE_NAMES = listOf("id", "altText", "url")
}
