/*
 * Converts between a LinkData and a JSON object with a required "id" and a required "url" string,
 * which is held as an OkHttp HttpUrl. Reading parses the url with toHttpUrl, which throws
 * IllegalArgumentException for text that is not a valid http or https URL. Writing uses
 * HttpUrl.toString, the canonical form, which may differ in text from what was read.
 */
package app.graphql.adapter

import app.model.LinkData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

object LinkDataAdapter : Adapter<LinkData> {
    val RESPONSE_NAMES = listOf("id", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkData {
        var id: String? = null
        var url: HttpUrl? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                1 -> url = reader.nextString()!!.toHttpUrl()
                else -> break
            }
        }

        return LinkData(
            id = id ?: missingField(reader, "id"),
            url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkData) {
        writer.name("id")
        writer.value(value.id)
        writer.name("url")
        writer.value(value.url.toString())
    }
}
