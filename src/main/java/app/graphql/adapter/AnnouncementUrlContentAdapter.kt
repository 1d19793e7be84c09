/*
 * Maps a URL announcement's content to and from AnnouncementUrlContent. id and title are plain
 * strings, url goes through the project's Url adapter, and all three fields are required.
 */
package app.graphql.adapter

import app.model.AnnouncementUrlContent
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import io.ktor.http.Url

/** The content of a URL announcement: id, title, url. */
object AnnouncementUrlContentAdapter : Adapter<AnnouncementUrlContent> {
    val RESPONSE_NAMES = listOf("id", "title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnnouncementUrlContent {
        var id: String? = null
        var title: String? = null
        var url: Url? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // The adapter is named with its full package because the imported io.ktor.http.Url
                // already takes the simple name Url for the value type.
                2 -> url = app.graphql.adapter.type.Url.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each absent key throws through missingField, checked in argument order, so a payload
        // lacking both title and url reports title.
        return AnnouncementUrlContent(id ?: missingField(reader, "id"), title ?: missingField(reader, "title"),
            url ?: missingField(reader, "url"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnnouncementUrlContent) {
        writer.name("id").value(value.id)
        writer.name("title").value(value.title)
        writer.name("url")
        // The same fully qualified adapter writes the url, so the written form matches what
        // fromJson reads.
        app.graphql.adapter.type.Url.toJson(writer, customScalarAdapters, value.url)
    }
}
