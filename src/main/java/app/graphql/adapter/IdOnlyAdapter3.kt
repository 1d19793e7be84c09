/*
 * Reads and writes IdData with a single "id" field, the smallest form of the loop-then-construct
 * pattern the other adapters here follow.
 */
package app.graphql.adapter

import app.model.IdData
import T4.X
import T4.e0
import T4.v

object IdOnlyAdapter3: P4.a_2<IdData> {

    val RESPONSE_NAMES = listOf("id")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): IdData {
        var id: String? = null

        while (true) {
            // Only index 0 is handled; any other result from reader.X ends the loop.
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = P4.c_2.a.o(reader, customScalarAdapters)
                else -> break
            }
        }

        return IdData(id = id ?: app.ui5.I7_2.a(reader, "id"))
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: IdData) {
        writer.e0("id")
        writer.v(value.id)
    }
}
