/*
 * Maps a Link, which has a required id and a required url, between JSON strings and the model. On
 * read, the url string is turned into a ktor Url through toUrl. On write, it is turned back into
 * text with toString.
 */
package app.graphql.adapter

import oc.value
import oc.url
import io.ktor.http.Url
import app.model.Link
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LinkAdapter : Adapter<Link> {
    private val RESPONSE_KEYS = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Link {
        var id: String? = null
        var url: Url? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = reader.nextString()!!
                // Both !! calls reject a JSON null, so a null url never reaches toUrl.
                1 -> url = reader.nextString()!!
                    .toUrl()
                else -> break
            }
        }

        return Link(
            id = id ?: missingField(reader, "id"),
            url = url ?: missingField(reader, "url"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Link) {
        writer.name("id").value(value.id)
        writer.name("url").value(
            value.url.toString()
        )
    }
}
