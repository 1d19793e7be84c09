/*
 * Maps an IdHolder to and from a single "id" entry. b writes the id through writer.v, and o reads
 * it with JsonOutlines.readRawString until reader.X returns something other than 0.
 */
package app.graphql.adapter

import app.model.IdHolder
import app.graphql.util.FieldBuilder as JsonOutlines
import T4.X
import T4.e0
import T4.v

object IdOnlyAdapter2 : P4.a_2<IdHolder> {
    val responseNames = listOf(
        "id",
    )

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: IdHolder) {
        writer.e0("id")
        writer.v(value.id)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): IdHolder {
        var id: String? = null

        loop@ while (true) {
            when (reader.X(responseNames)) {
                0 -> id = JsonOutlines.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                else -> break@loop
            }
        }

        // An absent id is reported to I7_2.a; if that call returns, id!! throws
        // NullPointerException.
        if (id == null) app.ui5.I7_2.a(reader, "id")

        return IdHolder(
            id = id!!,
        )
    }
}
