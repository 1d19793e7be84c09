/*
 * Turns an Attribute into writer calls and rebuilds one from a reader. b sends id and then value,
 * each after its name goes to writer.e0. o fills local nullables in whatever order reader.X
 * reports the fields, and both must be present at the end.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import app.storefront3.Attribute
import T4.X
import T4.e0
import T4.v

object AttributeAdapter : P4.a_2<Attribute> {
    /**
     * o branches on positions in this list, so reordering it would swap which variable each field
     * lands in.
     */
    val RESPONSE_FIELDS = listOf("id", "value")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Attribute) {
        writer.e0("id"); writer.v(value.id)
        writer.e0("value"); P4.c_2.a.b(writer, customScalarAdapters, value.value)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Attribute {
        var id: String? = null
        var value: String? = null
        while (true) {
            when (reader.X(RESPONSE_FIELDS)) {
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                1 -> value = P4.c_2.a.o(reader, customScalarAdapters)
                else -> break
            }
        }
        // id is checked before value, so if both are missing the throw names id.
        return Attribute(id ?: throw app.ui5.I7_2.a(reader, "id"), value ?: throw app.ui5.I7_2.a(reader, "value"))
    }
}
