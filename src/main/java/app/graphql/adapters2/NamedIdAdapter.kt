/*
 * Writes a NamedId's id and name and reads one back. id is written through writer.v but read with
 * FieldBuilder.readString, while name uses P4.c_2.a in both directions.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import app.storefront3.NamedId
import T4.X
import T4.e0
import T4.v

object NamedIdAdapter : P4.a_2<NamedId> {
    val RESPONSE_FIELDS = listOf("id", "name")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: NamedId) {
        writer.e0("id"); writer.v(value.id)
        writer.e0("name"); P4.c_2.a.b(writer, customScalarAdapters, value.name)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): NamedId {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.X(RESPONSE_FIELDS)) {
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                1 -> name = P4.c_2.a.o(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. A reader that stops after supplying only id throws with the
        // name "name".
        return NamedId(id ?: throw app.ui5.I7_2.a(reader, "id"), name ?: throw app.ui5.I7_2.a(reader, "name"))
    }
}
