/*
 * Same shape as IdAdapter but produces IdOnlyEntry: one loop over the single id field, a null
 * check that throws, and a writer that emits id through writer.v.
 */
package app.graphql.adapter

import P4.a_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.IdOnlyEntry
import app.ui5.I7_2
import T4.X
import T4.e0
import T4.v

object ObjectIdAdapter : a_2<IdOnlyEntry> {
    val fieldNames = listOf("id")

    override fun o(reader: e_2, customScalarAdapters: s_2): IdOnlyEntry {
        var id: String? = null
        while (true) {
            val __index = reader.X(fieldNames)
            when (__index) {
                // Any index other than 0 stops the loop, so id is the only field this adapter
                // takes.
                0 -> id = e1.r_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                else -> break
            }
        }
        if (id == null) {
            I7_2.a(reader, "id")
            throw NullPointerException()
        }
        return IdOnlyEntry(id)
    }

    override fun b(writer: f_2, customScalarAdapters: s_2, value: IdOnlyEntry) {
        writer.e0("id")
        writer.v(value.id)
    }
}
