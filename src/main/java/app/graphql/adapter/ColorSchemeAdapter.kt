/*
 * Converts between a ColorScheme and a JSON object with two required string keys, backgroundColor
 * and iconColor. Reading loops over selectName until it returns an index outside RESPONSE_NAMES,
 * and a repeated key keeps its last value. Any key that was never seen then makes missingField
 * throw. Writing emits both pairs in a fixed order inside an object that the caller opens.
 */
package app.graphql.adapter

import app.model.ColorScheme
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ColorSchemeAdapter : Adapter<ColorScheme> {
    /**
     * Returns the object itself, so ColorSchemeAdapter.ADAPTER and ColorSchemeAdapter are the same
     * instance.
     */
    val ADAPTER: ColorSchemeAdapter get() = this

    val RESPONSE_NAMES = listOf("backgroundColor", "iconColor")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorScheme {
        var backgroundColor: String? = null
        var iconColor: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> iconColor = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ColorScheme(
            backgroundColor = backgroundColor ?: missingField(reader, "backgroundColor"),
            iconColor = iconColor ?: missingField(reader, "iconColor")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColorScheme) {
        writer.name("backgroundColor")
        StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
        writer.name("iconColor")
        StringAdapter.toJson(writer, customScalarAdapters, value.iconColor)
    }
}
