/*
 * Converts the design colour's single primaryColor string between JSON and Color.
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
import app.model.Color

/** The design's colour (color { primaryColor }). */
object ColorAdapter : Adapter<Color> {
    val RESPONSE_NAMES = listOf("primaryColor")

    /**
     * The loop ends once selectName stops matching primaryColor; a second primaryColor key
     * overwrites the first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Color {
        var primaryColor: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The colour is required, so an object without primaryColor throws through missingField
        // instead of falling back to a default.
        return Color(primaryColor ?: missingField(reader, "primaryColor"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Color) {
        writer.name("primaryColor")
        // The string is written as stored, with no check of its format.
        StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
    }
}
