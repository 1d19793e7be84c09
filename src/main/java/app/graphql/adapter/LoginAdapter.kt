/*
 * Converts the design's login settings between JSON and Login: a required id string and a required
 * isDisplaySocialLogin flag, read and written with Apollo's StringAdapter and BooleanAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.model.Login

/** The design's login settings. */
object LoginAdapter : Adapter<Login> {
    val RESPONSE_NAMES = listOf("id", "isDisplaySocialLogin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Login {
        var id: String? = null
        var isDisplaySocialLogin: Boolean? = null
        while (true) {
            // selectName yields 0 or 1 for the two known names and -1 at the end of the object,
            // skipping anything else; a repeated key keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isDisplaySocialLogin = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An isDisplaySocialLogin of false is a valid value; only a missing flag makes
        // missingField throw.
        return Login(id ?: missingField(reader, "id"), isDisplaySocialLogin ?: missingField(reader, "isDisplaySocialLogin"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Login) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isDisplaySocialLogin")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplaySocialLogin)
    }
}
