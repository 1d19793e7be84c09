/*
 * Converts a NoticeItem to and from JSON with nine keys, from __typename through usedAt, and nests
 * the image through OfferImageAdapter. Eight fields are required on read, and only usedAt may be
 * absent or null. Timestamps are kotlinx Instants: write turns them into strings with toString,
 * and read hands them to InstantCompanion.read.
 */
package app.graphql.adapter

import kotlinx.datetime.Instant as Instant2
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.NoticeItem
import app.model.OfferImage

/**
 * An adapter for [NoticeItem]
 */
object OfferDetailsAdapter : Adapter<NoticeItem> {
    /**
     * Each position is the branch number in read, for example "availableAt" at 6 and "usedAt" at
     * 8, so the list and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "title",
        "description",
        "image",
        "isExpired",
        "availableAt",
        "expiresAt",
        "usedAt"
    )

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoticeItem) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)

        writer.name("id")
        writer.value(value.id)

        writer.name("title")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.title)

        writer.name("description")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.description)

        writer.name("image")
        Adapters.obj(OfferImageAdapter).write(writer, customScalarAdapters, value.image)

        writer.name("isExpired")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isExpired)

        // Instants are written as ISO-8601 strings
        writer.name("availableAt")
        writer.value(value.availableAt.toString())

        writer.name("expiresAt")
        writer.value(value.expiresAt.toString())

        // usedAt is the one nullable timestamp, so it is copied to a local for the smart cast and
        // written as JSON null when absent, rather than as the text "null" that toString would
        // give.
        writer.name("usedAt")
        val usedAt = value.usedAt
        if (usedAt == null) writer.nullValue() else writer.value(usedAt.toString())
    }

    /**
     * All locals start null so that read can tell an absent key from a supplied value.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoticeItem {
        var _typename: String? = null
        var _id: String? = null
        var _title: String? = null
        var _description: String? = null
        var _image: OfferImage? = null
        var _isExpired: Boolean? = null
        var _availableAt: Instant2? = null
        var _expiresAt: Instant2? = null
        var _usedAt: Instant2? = null

        // A repeated key overwrites the earlier value, and any index outside 0 to 8 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> _id = FieldBuilder.readNonNullString(reader)
                2 -> _title = Adapters.stringAdapter.read(reader, customScalarAdapters)
                3 -> _description = Adapters.stringAdapter.read(reader, customScalarAdapters)
                4 -> _image = Adapters.obj(OfferImageAdapter).read(reader, customScalarAdapters)
                5 -> _isExpired = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                6 -> _availableAt = InstantCompanion.read(reader)
                7 -> _expiresAt = InstantCompanion.read(reader)
                // A JSON null token is consumed with nextNull and stored as null; any other token
                // is parsed as an Instant.
                8 -> _usedAt = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull().let { null } else InstantCompanion.read(reader)
                else -> break
            }
        }

        // Required fields are checked in argument order, so an object missing both title and image
        // throws for title first. usedAt bypasses missingField and stays null when its key never
        // appears.
        return NoticeItem(
                typename = _typename ?: missingField(reader, "__typename"),
                id = _id ?: missingField(reader, "id"),
                title = _title ?: missingField(reader, "title"),
                description = _description ?: missingField(reader, "description"),
                image = _image ?: missingField(reader, "image"),
                isExpired = _isExpired ?: missingField(reader, "isExpired"),
                availableAt = _availableAt ?: missingField(reader, "availableAt"),
                expiresAt = _expiresAt ?: missingField(reader, "expiresAt"),
                usedAt = _usedAt,
        )
    }
}
