/*
 * Reads and writes IdEntry, which holds one id string: o loops over fields and b writes the same
 * id key back.
 */
package app.graphql.adapter

import P4.a_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.IdEntry
import app.ui5.I7_2
import T4.X
import T4.e0
import T4.v

object IdAdapter : a_2<IdEntry> {
    val fieldNames = listOf("id")

    override fun o(reader: e_2, customScalarAdapters: s_2): IdEntry {
        var id: String? = null
        while (true) {
            val __index = reader.X(fieldNames)
            when (__index) {
                // Reading goes through e1.r_2.i, while b writes the value back with writer.v, so
                // the two directions use different calls.
                0 -> id = e1.r_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                else -> break
            }
        }
        // An absent id leaves the variable null and aborts with a NullPointerException, so IdEntry
        // is never built with a null id.
        if (id == null) {
            I7_2.a(reader, "id")
            throw NullPointerException()
        }
        return IdEntry(id)
    }

    override fun b(writer: f_2, customScalarAdapters: s_2, value: IdEntry) {
        writer.e0("id")
        writer.v(value.id)
    }
}
