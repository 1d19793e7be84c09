package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import kotlinx.datetime.Instant

/** Reads a DateTime (ISO-8601 string) as an Instant; its writers write `Instant.toString()`. */
object InstantCompanion {
    fun read(reader: JsonReader): Instant = Instant.parse(reader.nextString()!!)
}
