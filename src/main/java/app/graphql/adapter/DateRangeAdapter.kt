/*
 * Converts between a DateRange and a JSON object with three required strings: "id", "start" and
 * "end". The last two hold timestamps, which reading parses with kotlinx.datetime Instant.parse.
 * That call expects ISO-8601 text and throws on anything else. Writing uses Instant.toString,
 * which emits ISO-8601, so output from toJson parses back to equal instants.
 */
package app.graphql.adapter

import app.model.DateRange
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlinx.datetime.Instant

object DateRangeAdapter : Adapter<DateRange> {
    val RESPONSE_NAMES = listOf("id", "start", "end")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateRange {
        var id: String? = null
        var start: Instant? = null
        var end: Instant? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                // Unparsable text in start or end throws from Instant.parse here, not from
                // missingField later.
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
        writer.value(value.start.toString())
        writer.name("end")
        writer.value(value.end.toString())
    }
}
