/*
 * Converts a Period object of id, start and end, where the two times travel in JSON as strings and
 * become kotlinx.datetime Instants.
 */
package app.graphql.adapter

import app.model.Period
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlinx.datetime.Instant

object PeriodAdapter : Adapter<app.model.Period> {

  val RESPONSE_NAMES = listOf("id", "start", "end")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Period {
    var id: String? = null
    var start: Instant? = null
    var end: Instant? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        // Instant.parse expects an ISO-8601 timestamp and throws on any other text. Nothing checks
        // that start comes before end.
        1 -> start = Instant.parse(reader.nextString()!!)
        2 -> end = Instant.parse(reader.nextString()!!)
        else -> break
      }
    }

    return Period(
      id = id ?: missingField(reader, "id"),
      start = start ?: missingField(reader, "start"),
      end = end ?: missingField(reader, "end")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Period) {
    writer.name("id")
    writer.value(value.id)
    writer.name("start")
    // Instant.toString emits ISO-8601 text that Instant.parse reads back, so writing and then
    // reading gives the same instant.
    writer.value(value.start.toString())
    writer.name("end")
    writer.value(value.end.toString())
  }
}
