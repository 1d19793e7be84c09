/*
 * Converts a NamedId with two required strings, id and name. b writes them in responseNames order.
 * o accepts them in whatever order reader.X reports them and checks both once the loop ends.
 */
package app.graphql.adapter

import app.model.NamedId
import app.graphql.util.FieldBuilder as JsonOutlines
import T4.X
import T4.e0
import T4.v

object NamedIdAdapter : P4.a_2<NamedId> {
    val responseNames = listOf(
        "id",
        "name",
    )

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: NamedId) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("name")
        P4.c_2.a.b(writer, customScalarAdapters, value.name)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): NamedId {
        var id: String? = null
        var name: String? = null

        while (true) {
            when (reader.X(responseNames)) {
                0 -> id = JsonOutlines.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // The cast to non-null String fails on a null name, while a name that never
                // appears is left for the check after the loop.
                1 -> name = P4.c_2.a.o(reader, customScalarAdapters) as String
                else -> break
            }
        }

        if (id == null) app.ui5.I7_2.a(reader, "id")
        if (name == null) app.ui5.I7_2.a(reader, "name")

        return NamedId(
            id = id!!,
            name = name!!,
        )
    }
}
