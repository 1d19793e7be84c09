/*
 * Maps an id/value pair between reader and writer as KeyValueData, where both fields are required
 * strings. o reads id with FieldBuilder.readId and value through P4.c_2.a, then checks both. b
 * writes the "id" name and hands the id and the following "value" name to
 * FieldBuilder.writeValueAndName. It ends by writing the value itself.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import app.storefront3.KeyValueData
import app.ui5.MissingFieldException
import T4.X
import T4.e0

object KeyValueAdapter3 : P4.a_2<KeyValueData> {
    val RESPONSE_NAMES = listOf("id", "value")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): KeyValueData {
        var id: String? = null
        var value: String? = null
        loop@ while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readId(reader, "reader", customScalarAdapters, "customScalarAdapters")
                // The cast to a non-null String throws on a null result right here, before the
                // missing-field checks below are reached.
                1 -> value = P4.c_2.a.o(reader, customScalarAdapters) as String
                else -> break@loop
            }
        }
        // id is checked before value. When both are absent, only id is reported, because the
        // thrown exception stops the method.
        if (id == null) {
            MissingFieldException.missingField(reader, "id")
            throw NullPointerException()
        }
        if (value == null) {
            MissingFieldException.missingField(reader, "value")
            throw NullPointerException()
        }
        return KeyValueData(id, value)
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: KeyValueData) {
        writer.e0("id")
        // writes the id, then the name of the next field
        FieldBuilder.writeValueAndName(value.id, "value", writer, value.id, "value")
        P4.c_2.a.b(writer, customScalarAdapters, value.value)
    }
}
