/*
 * Converts between a WebSignup and a JSON object with two required strings, "id" and
 * "webSignupURL"; the URL stays a plain String and is not validated. fromJson reads keys until
 * selectName leaves RESPONSE_NAMES and throws through missingField for any key it never saw.
 * toJson writes the two pairs in list order inside an object that the caller opens.
 */
package app.graphql.adapter

import app.model.WebSignup
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object WebSignupUrlAdapter : Adapter<WebSignup> {
    /**
     * Returns the object itself, so ADAPTER and WebSignupUrlAdapter are the same instance.
     */
    val ADAPTER: WebSignupUrlAdapter get() = this

    val RESPONSE_NAMES = listOf("id", "webSignupURL")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebSignup {
        var id: String? = null
        var webSignupURL: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                1 -> webSignupURL = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return WebSignup(
            id = id ?: missingField(reader, "id"),
            webSignupURL = webSignupURL ?: missingField(reader, "webSignupURL")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebSignup) {
        writer.name("id")
        writer.value(value.id)
        writer.name("webSignupURL")
        StringAdapter.toJson(writer, customScalarAdapters, value.webSignupURL)
    }
}
