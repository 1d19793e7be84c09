/*
 * Reads and writes UrlData, which is an id with a required url. Reading hands the url value to
 * ValueAdapter without nullable(), so the field cannot be omitted. Writing emits value.url.value
 * directly with writer.value instead of going back through ValueAdapter.
 */
package app.graphql.adapter

import oc.value
import oc.url
import app.graphql.adapters.ValueAdapter
import io.ktor.http.Url
import app.model.UrlData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UrlAdapter4 : Adapter<UrlData> {
    val responseNames = listOf("id", "url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UrlData {
        var id: String? = null
        var url: Url? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the link fields of the other adapters, this one is not wrapped in
                // nullable(), and an absent url reaches missingField below.
                1 -> url = ValueAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UrlData(
            id = id ?: missingField(reader, "id"),
            url = url ?: missingField(reader, "url"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UrlData,
    ) {
        writer.name("id")
        writer.value(value.id)

        writer.name("url")
        writer.value(value.url.value)
    }
}
