package app.graphql.adapter

import app.graphql.util.FieldBuilder
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Writes this ID (a non-null string) and then the name of the next field, as FieldBuilder.writeNonNull does. */
fun String.writeNonNull(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) {
    FieldBuilder.writeNonNull(this, "value", writer, this, nextName)
}

/** Reads a non-null string (or ID) value. */
fun JsonReader.readString(): String = requireNotNull(nextString()) { "string" }

/** Reads an ID, a non-null string. */
fun JsonReader.readId(customScalarAdapters: CustomScalarAdapters): String = readString()

/** Reads a DateTime (an ISO-8601 string) as an Instant of [companion]. */
fun JsonReader.readInstant(companion: kotlinx.datetime.Instant.Companion): kotlinx.datetime.Instant = companion.parse(readString())

/** Reads a non-null string (or ID) value, as the adapters that name the reader and the scalar adapters call it. */
fun readString(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String = reader.readString()

/** Reads a URL scalar (a non-null string) as Ktor's Url. */
fun JsonReader.readUrl(customScalarAdapters: CustomScalarAdapters): io.ktor.http.Url = io.ktor.http.Url(readString())

/** This URL string as Ktor's Url. */
fun String.toUrl(): io.ktor.http.Url = io.ktor.http.Url(this)
