/*
 * Reads and writes UrlData, an id plus a required URL of type oc.E_2. b writes "id", passes "url"
 * as the next name along with the id, and then writes the URL's f value through v. o reads the id
 * as a string and the URL through FieldBuilder.readUrl, in any order, and rejects the record if
 * either is missing.
 */
package app.graphql.adapter

import oc.f
import oc.url
import app.model.*
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0
import T4.v

internal object UrlAdapter : P4.a_2<UrlData> {

    val FIELD_NAMES = listOf("id", "url")

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: UrlData,
    ) {
        writer.e0("id")
        val id = value.id
        FieldBuilder.writeStringAndName(id, "value", writer, id, "url")
        val url = value.url
        writer.v(url.f)
    }

    override fun o(
        reader: T4.e_2,
        customScalarAdapters: P4.s_2,
    ): UrlData {
        var id: String? = null
        var url: oc.E_2? = null

        while (true) {
            when (reader.X(FIELD_NAMES)) {
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> url = FieldBuilder.readUrl(reader, "reader", customScalarAdapters, "customScalarAdapters")
                else -> break
            }
        }

        if (id == null) {
            app.ui5.I7_2.a(reader, "id")
            throw NullPointerException()
        }
        if (url == null) {
            app.ui5.I7_2.a(reader, "url")
            throw NullPointerException()
        }

        return UrlData(id = id, url = url)
    }
}
