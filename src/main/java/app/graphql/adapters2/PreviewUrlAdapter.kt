/*
 * Converts PreviewData, an optional id plus a required url, between Kotlin and JSON. Only url is
 * checked after reading, so a preview with no id is accepted.
 */
package app.graphql.adapters2

import app.scalars.IdScalar
import app.storefront3.PreviewData
import app.storefront2.ShopifyApiId as IdValue
import app.ui5.MissingFieldException
import io.ktor.http.Url
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import oc.value

internal object PreviewUrlAdapter : Adapter<PreviewData> {
    val fieldNames = listOf("id", "url")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviewData) {
        writer.name("id")
        // The id string is wrapped in ShopifyApiId only when present, since that is the type
        // IdScalar's adapter takes. Otherwise JSON null is written.
        IdScalar.adapter.nullable().toJson(writer, customScalarAdapters, value.id?.let { IdValue(it) })
        writer.name("url").value(value.url.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviewData {
        var id: String? = null
        var url: Url? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = IdScalar.adapter.nullable().fromJson(reader, customScalarAdapters)?.raw
                // Ktor's Url(String) receives the raw string, and a JSON null throws at the !!
                // instead of reaching the url check.
                1 -> url = Url(reader.nextString()!!)
                else -> break@loop
            }
        }

        if (url == null) MissingFieldException.missingField(reader, "url")
        return PreviewData(id, url)
    }
}
