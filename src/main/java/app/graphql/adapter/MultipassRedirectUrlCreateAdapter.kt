/*
 * Reads and writes the single redirectURL field of the multipass redirect payload, turning the URL
 * scalar into an io.ktor.http.Url through the Url custom adapter.
 */
package app.graphql.adapter

import app.graphql.adapter.type.Url
import app.model.MobileAppMultipassRedirectURLCreate
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

/** The multipass payload `{ redirectURL }`. */
object MultipassRedirectUrlCreateAdapter : Adapter<MobileAppMultipassRedirectURLCreate> {
    private val RESPONSE_NAMES = listOf("redirectURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppMultipassRedirectURLCreate {
        var redirectURL: io.ktor.http.Url? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null come through as null.
                0 -> redirectURL = Url.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No missingField check here, so an absent redirectURL and an explicit null both give a
        // payload whose URL is null.
        return MobileAppMultipassRedirectURLCreate(redirectURL)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppMultipassRedirectURLCreate) {
        writer.name("redirectURL")
        Url.nullable().toJson(writer, customScalarAdapters, value.redirectURL)
    }
}
