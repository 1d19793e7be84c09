/*
 * Converts ImageData, an optional id and a required URL, between Kotlin and JSON. The id travels
 * through IdScalar's adapter made nullable. On write, the raw string is wrapped in ShopifyApiId;
 * on read, the raw property of the result is kept. A missing or null id leaves id null.
 */
package app.graphql.adapters2

import app.scalars.IdScalar
import app.storefront3.ImageData
import app.storefront2.ShopifyApiId as IdValue
import app.ui5.MissingFieldException
import io.ktor.http.Url
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import oc.value

internal object ImageUrlAdapter : Adapter<ImageData> {
    val fieldNames = listOf("id", "url")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageData) {
        writer.name("id")
        IdScalar.adapter.nullable().toJson(writer, customScalarAdapters, value.id?.let { IdValue(it) })
        writer.name("url").value(value.url.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageData {
        var id: String? = null
        var url: Url? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = IdScalar.adapter.nullable().fromJson(reader, customScalarAdapters)?.raw
                // The url string goes to Ktor's Url(String), and a JSON null fails at the !!
                // before the url check below.
                1 -> url = Url(reader.nextString()!!)
                else -> break@loop
            }
        }

        if (url == null) MissingFieldException.missingField(reader, "url")
        return ImageData(id, url)
    }
}
