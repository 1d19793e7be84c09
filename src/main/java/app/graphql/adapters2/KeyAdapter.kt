/*
 * Reads and writes an object whose only field is the required string "key", reporting a missing
 * key through MissingFieldException before KeyHolder is built.
 */
package app.graphql.adapters2

import app.storefront3.KeyHolder
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyAdapter : Adapter<KeyHolder> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: KeyHolder,
    ) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): KeyHolder {
        var key: String? = null
        // Looping while selectName yields 0 consumes every "key" entry; a duplicate replaces the
        // earlier value, and any other result ends reading.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            key = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        if (key == null) {
            MissingFieldException.missingField(reader, "key")
        }
        return KeyHolder(
            key = key
        )
    }

    val RESPONSE_NAMES = listOf(
        "key"
    )
}
