/*
 * Converts an Image4 value between Kotlin and a two-key JSON object with the same shape as
 * ImageData and PreviewData: id is optional and url is required.
 */
package app.graphql.adapters2

import app.scalars.IdScalar
import app.storefront3.Image4
import app.storefront2.ShopifyApiId as IdValue
import app.ui5.MissingFieldException
import io.ktor.http.Url
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import oc.value

internal object MediaUrlAdapter : Adapter<Image4> {
    val fieldNames = listOf("id", "url")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image4) {
        writer.name("id")
        // A null id skips the ShopifyApiId wrapping, and the nullable adapter writes JSON null. A
        // present id is wrapped before IdScalar's adapter writes it.
        IdScalar.adapter.nullable().toJson(writer, customScalarAdapters, value.id?.let { IdValue(it) })
        writer.name("url").value(value.url.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image4 {
        var id: String? = null
        var url: Url? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // Only the raw string of the parsed id is kept. If the key is absent, id stays
                // null and no check follows.
                0 -> id = IdScalar.adapter.nullable().fromJson(reader, customScalarAdapters)?.raw
                1 -> url = Url(reader.nextString()!!)
                else -> break@loop
            }
        }

        if (url == null) MissingFieldException.missingField(reader, "url")
        return Image4(id, url)
    }
}
