/*
 * Converts a JSON object with id, start and end to and from DateRange, with both times held as
 * kotlinx.datetime Instant values. fromJson parses each time from its string form and throws
 * through missingField if any of the three fields never appeared. toJson writes the fields back as
 * strings.
 */
package app.graphql.adapter

import app.model.DateRange
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlinx.datetime.Instant

object DateRangeAdapter2 : Adapter<DateRange> {

    val RESPONSE_NAMES = listOf("id", "start", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateRange {
        var id: String? = null
        var start: Instant? = null
        var end: Instant? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                // Instant.parse expects ISO-8601 text and throws on anything else, which aborts
                // the whole read.
                1 -> start = Instant.parse(reader.nextString()!!)
                2 -> end = Instant.parse(reader.nextString()!!)
                else -> break
            }
        }

        return DateRange(
            id = id ?: missingField(reader, "id"),
            start = start ?: missingField(reader, "start"),
            end = end ?: missingField(reader, "end")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateRange) {
        writer.name("id")
        writer.value(value.id)
        writer.name("start")
        // Instant.toString yields ISO-8601 text, the same form that fromJson parses back.
        writer.value(value.start.toString())
        writer.name("end")
        writer.value(value.end.toString())
    }

}
