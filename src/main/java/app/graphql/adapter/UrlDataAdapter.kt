/*
 * Converts between a UrlData and a JSON object whose required "id" and "url" strings map to a
 * String and an OkHttp HttpUrl. toHttpUrl throws IllegalArgumentException when the text is not a
 * well-formed http or https URL, so a bad url fails before missingField is checked. toJson writes
 * HttpUrl.toString, the canonical form, which may not match the original text character for
 * character.
 */
package app.graphql.adapter

import app.model.UrlData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

object UrlDataAdapter : Adapter<UrlData> {
    val RESPONSE_NAMES = listOf("id", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlData {
        var id: String? = null
        var url: HttpUrl? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                1 -> url = reader.nextString()!!.toHttpUrl()
                else -> break
            }
        }

        return UrlData(
            id = id ?: missingField(reader, "id"),
            url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlData) {
        writer.name("id")
        writer.value(value.id)
        writer.name("url")
        writer.value(value.url.toString())
    }
}
