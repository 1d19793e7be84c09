/*
 * Maps a ktor Url from a response object with one required url field, read through
 * FieldBuilder.readUrl.
 */
package app.graphql.adapter

import oc.f
import oc.url
import io.ktor.http.Url
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0
import T4.v

public object UrlAdapter3 : P4.a_2<Url> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Url {
        var url: oc.E_2? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> url = FieldBuilder.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
                else -> break
            }
        }
        return Url(
                url = url ?: app.ui5.I7_2.a(reader, "url")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Url) {
        writer.e0("url")
        // The model's url is written through its f property.
        writer.v(value.url.f)

    }
}
