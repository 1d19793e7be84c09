/*
 * Converts between a Threshold and a JSON object with required "id" and "name" strings and a
 * required integer "threshold". Reading uses Apollo's StringAdapter and IntAdapter for name and
 * threshold, while id is read straight from the reader. Writing mirrors that split and emits the
 * three keys in list order without opening the object itself.
 */
package app.graphql.adapter

import app.model.Threshold
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ThresholdAdapter : Adapter<Threshold> {
    val RESPONSE_NAMES = listOf("id", "name", "threshold")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Threshold {
        var id: String? = null
        var name: String? = null
        var threshold: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // threshold is a non-null Int, and IntAdapter fails on a JSON null here rather
                // than leaving the field null for missingField.
                2 -> threshold = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Threshold(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            threshold = threshold ?: missingField(reader, "threshold")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Threshold) {
        writer.name("id")
        writer.value(value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("threshold")
        IntAdapter.toJson(writer, customScalarAdapters, value.threshold)
    }
}
