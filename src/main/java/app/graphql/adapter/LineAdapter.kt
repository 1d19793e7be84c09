/*
 * Converts the product recommendation settings between JSON and ProductRecommendation. These are
 * an id plus a Japanese and an English recommendation title, each a required string read and
 * written through StringAdapter.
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
import app.model.ProductRecommendation

/** The design's product recommendation titles (designProductRecommendation). */
object LineAdapter : Adapter<ProductRecommendation> {
    val RESPONSE_NAMES = listOf("id", "recommendationTitleJapanese", "recommendationTitleEnglish")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductRecommendation {
        var id: String? = null
        var recommendationTitleJapanese: String? = null
        var recommendationTitleEnglish: String? = null
        while (true) {
            // Each index from selectName matches a position in RESPONSE_NAMES: 0 is id, 1 is
            // recommendationTitleJapanese and 2 is recommendationTitleEnglish. -1 ends the object,
            // and any other name is skipped.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> recommendationTitleJapanese = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> recommendationTitleEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fields are checked in the order id, Japanese title, English title, so when several
        // are absent the error names the first of these. An empty string is kept as a valid title.
        return ProductRecommendation(id ?: missingField(reader, "id"), recommendationTitleJapanese ?: missingField(reader, "recommendationTitleJapanese"), recommendationTitleEnglish ?: missingField(reader, "recommendationTitleEnglish"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductRecommendation) {
        // Writes the three fields in the same order as RESPONSE_NAMES.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("recommendationTitleJapanese")
        StringAdapter.toJson(writer, customScalarAdapters, value.recommendationTitleJapanese)
        writer.name("recommendationTitleEnglish")
        StringAdapter.toJson(writer, customScalarAdapters, value.recommendationTitleEnglish)
    }
}
