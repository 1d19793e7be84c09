/*
 * Maps an object of two required string fields, id and value, to and from JSON; fromJson reads
 * them in any order, and if either is absent it reports it through MissingFieldException before
 * constructing IdValue.
 */
package app.graphql.adapters2

import app.storefront3.IdValue
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IdValueAdapter : Adapter<IdValue> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdValue,
    ) {
        writer.name("id")
        // id is written directly as a string value, which for a String has the same effect as
        // going through StringAdapter as value does.
        writer.value(value.id)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): IdValue {
        var id: String? = null
        var `value`: String? = null
        while (true) {
            // 0 selects id and 1 selects value, following RESPONSE_NAMES; a repeated key
            // overwrites the earlier read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    value = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        if (id == null) {
            MissingFieldException.missingField(reader, "id")
        }

        if (`value` == null) {
            MissingFieldException.missingField(reader, "value")
        }
        return IdValue(
            id = id,
            value = `value`
        )
    }

    val RESPONSE_NAMES = listOf(
        "id",
        "value"
    )
}
