/*
 * Converts between an object with the fields id and value and MetafieldPayload, where value is the
 * aliased MetafieldValue model. Both directions delegate value to ItemKeyA.metafieldValue inside
 * one wrapper, and o requires both fields to be present before building the model.
 */
package app.graphql.adapter

import app.graphql.util.FieldBuilder
import app.model.MetafieldPayload
import app.model.IdEntry as MetafieldValue
import app.ui5.MissingFieldException
import T4.X
import T4.e0

object MetafieldPayloadAdapter: P4.a_2<MetafieldPayload> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): MetafieldPayload {
        var id: String? = null
        var value: MetafieldValue? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // The same single wrapper around ItemKeyA.metafieldValue is used in b, so reading
                // and writing match.
                1 -> value = P4.c_2.c(ItemKeyA.metafieldValue).o(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) MissingFieldException.missingField(reader, "id")
        // Unlike the customer field in the payload adapters, value is required.
        if (value == null) MissingFieldException.missingField(reader, "value")
        return MetafieldPayload(
            id = id,
            value = value
        )
    }

    val RESPONSE_NAMES = listOf("id", "value")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: MetafieldPayload) {
        writer.e0("id")
        // The final "value" argument is the response field name that follows id, not the parameter
        // named value.
        FieldBuilder.writeIdThenName(value.id, "value", writer, value.id, "value")
        P4.c_2.c(ItemKeyA.metafieldValue).b(writer, customScalarAdapters, value.value)
    }
}
