/*
 * Reads and writes a KeyValue made of two required strings, id and value. o fills them in any
 * order and builds the result at the else branch; b writes them back as id then value.
 */
package app.graphql.adapters2

import app.storefront3.KeyValue
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

object KeyValueAdapter2 : P4.a_2<KeyValue> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): KeyValue {
        var id: String? = null
        var value: String? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                // Unlike value, id is taken through FieldBuilder.readString, and a repeated id
                // overwrites the earlier one.
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                1 -> value = P4.c_2.a.o(reader, customScalarAdapters)
                else -> {
                    // Both fields are required. The name of whichever is still null goes to
                    // I7_2.a, and !! below fails if that call does not stop the build.
                    if (id == null) {
                        app.ui5.I7_2.a(reader, "id")
                    }
                    if (value == null) {
                        app.ui5.I7_2.a(reader, "value")
                    }
                    return KeyValue(
                        id = id!!,
                        value = value!!,
                    )
                }
            }
        }
    }

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: KeyValue,
    ) {
        writer.e0("id")
        // Writes the id, then the name of the next field
        FieldBuilder.writeStringAndName(value.id, "value", writer, value.id, "value")
        // The "value" name was already passed to writeStringAndName above, so this line writes
        // only the value itself.
        P4.c_2.a.b(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "value")
}
