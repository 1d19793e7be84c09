/*
 * Decodes an object whose single field, viewer, is read by ViewerDataAdapter inside obj() into
 * ResponseData, and wraps it as CustomerResult. The field is required, so a response that lacks
 * viewer makes fromJson throw through missingField.
 */
package app.graphql.adapter

import app.model.CustomerResult
import app.model.ResponseData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ViewerAdapter8 : Adapter<CustomerResult> {
    val responseNames = listOf("viewer")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CustomerResult {
        var viewer: ResponseData? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> viewer = ViewerDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerResult(
            viewer = viewer ?: missingField(reader, "viewer"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerResult,
    ) {
        writer.name("viewer")

        // The name is written first and the nested object right after it, because JsonWriter
        // expects a value to follow each name.
        ViewerDataAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
}
