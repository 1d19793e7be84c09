/*
 * Converts a JSON object describing a media item into the Media model and back, covering a
 * typename, an id, two titles, an enum kind and a nested content object. fromJson collects each of
 * the six fields as it arrives, maps the kind string onto MediaKind and then requires every field.
 * toJson writes them in the same order as RESPONSE_NAMES. The nested content goes through
 * ContentAdapters.mediaContent wrapped in obj().
 */
package app.graphql.adapter

import app.graphql.schema.MediaKind
import app.model.Media
import app.model.IdEntry as MediaContent
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MediaAdapter : Adapter<Media> {
  val RESPONSE_NAMES = listOf("__typename", "id", "titleJapanese", "titleEnglish", "kind", "content")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Media {
    var __typename: String? = null
    var id: String? = null
    var titleJapanese: String? = null
    var titleEnglish: String? = null
    var kind: MediaKind? = null
    var content: MediaContent? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = app.graphql.adapter.type.Id.fromJson(reader, customScalarAdapters)
        2 -> titleJapanese = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> titleEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        // The kind is read as a raw string and matched by a linear scan over MediaKind.values()
        // that compares rawValue, and the first match wins.
        4 -> {
          val rawValue = reader.nextString()!!
          // Raw values without a matching constant map to UNKNOWN__
          kind = MediaKind.values().find { it.rawValue == rawValue } ?: MediaKind.UNKNOWN__
        }

        5 -> content = ContentAdapters.mediaContent.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All six fields are required, so an absent titleEnglish, for instance, makes missingField
    // throw even when every other field was read.
    return Media(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      titleJapanese = titleJapanese ?: missingField(reader, "titleJapanese"),
      titleEnglish = titleEnglish ?: missingField(reader, "titleEnglish"),
      kind = kind ?: missingField(reader, "kind"),
      content = content ?: missingField(reader, "content")

    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Media) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    app.graphql.adapter.type.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("titleJapanese")
    StringAdapter.toJson(writer, customScalarAdapters, value.titleJapanese)
    writer.name("titleEnglish")
    StringAdapter.toJson(writer, customScalarAdapters, value.titleEnglish)
    writer.name("kind")
    // A kind that was read as UNKNOWN__ is written back as UNKNOWN__'s own rawValue, so the
    // original string does not survive a read-then-write round trip.
    writer.value(value.kind.rawValue)
    writer.name("content")
    ContentAdapters.mediaContent.obj().toJson(writer, customScalarAdapters, value.content)
  }
}
