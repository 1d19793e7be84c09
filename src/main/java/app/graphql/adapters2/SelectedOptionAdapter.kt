package app.graphql.adapters2

import app.graphql.api.Adapter
import app.graphql.api.AnyAdapter
import app.graphql.api.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.graphql.util.Lists
import app.storefront3.SelectedOption
import app.ui5.missingField

object SelectedOptionAdapter : Adapter<SelectedOption> {
    /**
     * Branch 0 reads id and branch 1 reads value. Keep this order in step with fromJson.
     */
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
                    value = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                }
                else -> break
            }
        }
        // Both keys must appear. The loop by itself never rejects an incomplete object.
        if (id == null) {
            throw missingField(reader, "id")
        }
        if (value == null) {
            throw missingField(reader, "value")
        }
        return SelectedOption(id, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedOption) {
        writer.name("id")
        // also writes the next field's name
        FieldBuilder.writeNonNullValue(value.id, "value", writer, value.id, "value")
        // The "value" name was emitted by writeNonNullValue above, so it is not written again.
        AnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
