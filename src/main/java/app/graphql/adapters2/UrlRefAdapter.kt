/*
 * Converts an object with an optional id and a required url to and from JSON. The id travels
 * through IdScalar, so it is wrapped in ShopifyApiId when written and unwrapped to its raw string
 * when read. The url is read as a plain string and wrapped in Url.
 */
package app.graphql.adapters2

import app.scalars.IdScalar
import app.storefront2.ShopifyApiId
import app.storefront3.UrlRef
import app.ui5.MissingFieldException
import io.ktor.http.Url
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import oc.value
import oc.Url

object UrlRefAdapter : Adapter<UrlRef> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UrlRef,
    ) {
        writer.name("id")
        // A null id is passed to the nullable adapter unwrapped, so a null UrlRef.id stays null on
        // the round trip.
        IdScalar.nullable().toJson(writer, customScalarAdapters, value.id?.let { ShopifyApiId(it) })
        writer.name("url")
        writer.value(value.url.value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UrlRef {
        var id: String? = null
        var url: Url? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // raw turns the scalar back into the plain string UrlRef stores; a JSON null
                    // id leaves id null.
                    id = IdScalar.nullable().fromJson(reader, customScalarAdapters)?.raw
                }
                1 -> {
                    url = Url(
                        value = StringAdapter.fromJson(reader, customScalarAdapters)
                    )
                }
                else -> break
            }
        }
        // Only url is checked; id has no missing-field check because UrlRef takes it as a nullable
        // String.
        if (url == null) {
            MissingFieldException.missingField(reader, "url")
        }
        return UrlRef(
            id = id,
            url = url
        )
    }

    val RESPONSE_NAMES = listOf(
        "id",
        "url"
    )
}
