/*
 * Moves ItemDetail between JSON and objects. It carries an optional id encoded with the IdScalar
 * custom scalar, optional altText and a required url. On write, the raw id string is wrapped in
 * ShopifyApiId for the scalar adapter. On read, it is unwrapped through raw, so the model holds
 * only the plain string.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront2.ShopifyApiId
import app.storefront3.ItemDetail
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.scalars.IdScalar
import io.ktor.http.Url as E_2
import oc.f

object ImageAdapter5 : Adapter<ItemDetail> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemDetail) {
        writer.name("id")
        val id = value.id
        // A null id is written as JSON null and is not wrapped.
        IdScalar.adapter.nullable().toJson(writer, customScalarAdapters, if (id != null) ShopifyApiId(id) else null)
        writer.name("altText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
        writer.name("url")
        writer.value(value.url.f)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemDetail {
        var id: String? = null
        var altText: String? = null
        var url: E_2? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // A JSON null id gives null through the safe call, which leaves id null as the
                // model allows.
                0 -> id = IdScalar.adapter.nullable().fromJson(reader, customScalarAdapters)?.raw
                1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = FieldBuilder.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
                else -> break
            }
        }

        // Only url is checked. id and altText stay null when their keys are absent, and absence
        // cannot be told apart from an explicit null.
        url = url ?: missingField(reader, "url")
        return ItemDetail(id, altText, url)
    }

    /**
     * Positions here fix the branch numbers in fromJson: 0 is id, 1 altText, 2 url.
     */
    val fieldNames = listOf("id", "altText", "url")
}
