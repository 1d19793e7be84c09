/*
 * Maps the URL scalar between a JSON string and Ktor's Url.
 */
package app.graphql.adapter.type

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The adapter of the URL scalar, as Ktor's Url. */
object Url : Adapter<io.ktor.http.Url> {
    /**
     * requireNotNull throws IllegalArgumentException with the message URL when the JSON value is
     * null; any other string goes to Url's constructor.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): io.ktor.http.Url =
        io.ktor.http.Url(requireNotNull(reader.nextString()) { "URL" })

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: io.ktor.http.Url) {
        writer.value(value.toString())
    }
}
