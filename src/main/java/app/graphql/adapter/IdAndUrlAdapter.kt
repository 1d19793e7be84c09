/*
 * Maps a JSON object with "id" and "url" to IdAndUrl. On read, url is parsed through readUrl into
 * an io.ktor.http.Url; on write, it goes out as a plain value. Both keys are required, so fromJson
 * throws if either one never appears.
 */
package app.graphql.adapter

import oc.value
import oc.url
import io.ktor.http.Url
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.model.IdAndUrl

object IdAndUrlAdapter : Adapter<IdAndUrl> {
    val RESPONSE_NAMES = listOf("id", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdAndUrl {
        var id: String? = null
        var url: Url? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.readId(customScalarAdapters)
                1 -> url = reader.readUrl(customScalarAdapters)
                else -> break
            }
        }
        return IdAndUrl(
            id = id ?: missingField(reader, "id"),
            url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdAndUrl) {
        writer.name("id")
        writer.value(value.id)
        writer.name("url")
        // The Url object is not passed to writer.value directly; its url property supplies the
        // value that gets written.
        writer.value(value.url.url)
    }
}
