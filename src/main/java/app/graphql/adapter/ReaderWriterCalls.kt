package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** A folded write of the adapters: writes this ID (or string) value, then the name of the next field. */
fun String.writeNonNull(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) {
    writer.value(this)
    writer.name(nextName)
}

/** Reads a non-null string (an ID). */
fun JsonReader.readString(): String = nextString()!!
