/*
 * Converts a SelectedOption, made of a required string id and a required string value, between
 * response JSON and Kotlin. The body matches AttributeAdapter7 field for field. fromJson accepts
 * the two fields in either order and fails on a missing one, and toJson emits id before value.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.graphql.util.Lists
import app.storefront3.SelectedOption
import com.apollographql.apollo.api.missingField

object SelectedOptionAdapter : Adapter<SelectedOption> {
    val RESPONSE_NAMES = Lists.of("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedOption {
        var id: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = FieldBuilder.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                }
                1 -> {
                    // AnyAdapter returns an untyped value, so the cast makes a non-string value
                    // throw here instead of producing a SelectedOption with the wrong content.
                    value = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                }
                else -> break
            }
        }
        if (id == null) {
            throw missingField(reader, "id")
        }
        if (value == null) {
            throw missingField(reader, "value")
        }
        // Both locals are non-null here because of the checks above, and Kotlin's smart cast
        // relies on that to pass them as String.
        return SelectedOption(id, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedOption) {
        writer.name("id")
        // also writes the next field's name
        FieldBuilder.writeNonNullValue(value.id, "value", writer, value.id, "value")
        AnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
