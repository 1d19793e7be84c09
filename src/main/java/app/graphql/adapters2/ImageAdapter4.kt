/*
 * Converts an Image6, with an optional id and a required URL, between response JSON and Kotlin.
 * The id travels through IdScalar.adapter and is stored only as its raw string. For that reason
 * toJson has to wrap it again before handing it back to that adapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import P4.c_2.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.scalars.IdScalar
import io.ktor.http.Url
import oc.url
import app.graphql.util.FieldBuilder
import app.graphql.util.Lists
import app.storefront2.ShopifyApiId
import app.storefront3.Image6
import com.apollographql.apollo.api.missingField

object ImageAdapter4 : Adapter<Image6> {
    val RESPONSE_NAMES = Lists.of("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image6 {
        var id: String? = null
        var url: Url? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // ?.raw keeps id null when the scalar adapter yields null, and otherwise
                    // stores just the raw string.
                    id = nullable(IdScalar.adapter).fromJson(reader, customScalarAdapters)?.raw
                }
                1 -> {
                    url = FieldBuilder.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
                }
                else -> break
            }
        }
        // Only url is required. A missing id produces an Image6 whose id is null.
        if (url == null) {
            throw missingField(reader, "url")
        }
        return Image6(id, url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image6) {
        writer.name("id")
        nullable(IdScalar.adapter).toJson(writer, customScalarAdapters, value.id?.let { ShopifyApiId(it) })
        writer.name("url")
        writer.value(value.url.url)
    }
}
