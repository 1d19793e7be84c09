/*
 * Handles a JSON object whose only field of interest is id, writing that single key and reading it
 * back into IdOnly.
 */
package app.graphql.adapters2

import app.storefront3.IdOnly
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object IdOnlyAdapter : Adapter<IdOnly> {
    val fieldNames = listOf("id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdOnly) {
        writer.name("id").value(value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdOnly {
        var id: String? = null

        // The loop runs until selectName returns anything but 0. A repeated id keeps the last
        // value, and a JSON null id throws at the !!.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = reader.nextString()!!
                else -> break@loop
            }
        }

        if (id == null) MissingFieldException.missingField(reader, "id")
        return IdOnly(id)
    }
}
