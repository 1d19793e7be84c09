/*
 * Writes a Metafield's id and value and reads one back, following the same layout as
 * AttributeAdapter. On write, id goes straight to writer.v, but on read it comes through
 * FieldBuilder.readString.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import app.storefront3.Metafield
import T4.X
import T4.e0
import T4.v

object MetafieldAdapter : P4.a_2<Metafield> {
    val RESPONSE_FIELDS = listOf("id", "value")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Metafield) {
        writer.e0("id"); writer.v(value.id)
        writer.e0("value"); P4.c_2.a.b(writer, customScalarAdapters, value.value)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Metafield {
        var id: String? = null
        var value: String? = null
        while (true) {
            when (reader.X(RESPONSE_FIELDS)) {
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                1 -> value = P4.c_2.a.o(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. The first check that fails, id before value, decides which
        // field name is passed to the throw.
        return Metafield(id ?: throw app.ui5.I7_2.a(reader, "id"), value ?: throw app.ui5.I7_2.a(reader, "value"))
    }
}
