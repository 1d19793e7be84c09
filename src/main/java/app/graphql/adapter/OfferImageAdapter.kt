/*
 * Reads and writes an offer image object that holds one required url string.
 */
package app.graphql.adapter

import app.model.OfferImage
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** A ticket's image: its url (the URL scalar as a string). */
object OfferImageAdapter : Adapter<OfferImage> {
    val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferImage {
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing url makes missingField throw. If the url key is duplicated, the last value
        // read wins, since each match overwrites the variable.
        return OfferImage(url ?: missingField(reader, "url"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferImage) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
