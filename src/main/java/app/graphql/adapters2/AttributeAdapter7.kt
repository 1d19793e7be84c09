/*
 * Converts a BadgesHasFrame2, an object with a string id and a string value, between GraphQL
 * response JSON and Kotlin. fromJson collects the two fields by name in any order and rejects the
 * object if either is absent. toJson writes id first and value second.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.util.FieldBuilder
import app.graphql.util.Lists
import app.storefront3.BadgesHasFrame2
import com.apollographql.apollo.api.missingField

object AttributeAdapter7 : Adapter<BadgesHasFrame2> {
    /**
     * Order matters because selectName reports a field by its position in this list, so 0 means id
     * and 1 means value in the when below.
     */
    val RESPONSE_NAMES = Lists.of("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgesHasFrame2 {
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
        // The checks run only after the loop because the fields may arrive in any order. A
        // repeated name simply overwrites the earlier value.
        if (id == null) {
            throw missingField(reader, "id")
        }
        if (value == null) {
            throw missingField(reader, "value")
        }
        return BadgesHasFrame2(id, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgesHasFrame2) {
        writer.name("id")
        // also writes the next field's name
        FieldBuilder.writeNonNullValue(value.id, "value", writer, value.id, "value")
        AnyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
