/*
 * Maps an object with id, name and an integer threshold to ThresholdEntry, and all three fields
 * are required. id is read with e1.r_2.i and written with writer.v. name uses c_2.a and threshold
 * uses c_2.b in both directions.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.ThresholdEntry
import app.ui5.I7_2
import T4.X
import T4.e0
import T4.v

object ThresholdAdapter2 : a_2<ThresholdEntry> {
    val fieldNames = listOf("id", "name", "threshold")

    override fun o(reader: e_2, customScalarAdapters: s_2): ThresholdEntry {
        var id: String? = null
        var name: String? = null
        var threshold: Int? = null
        while (true) {
            val __index = reader.X(fieldNames)
            when (__index) {
                0 -> id = e1.r_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> name = c_2.a.o(reader, customScalarAdapters)
                // threshold is held as Int?, so a value of 0 passes the null check and only an
                // absent field fails.
                2 -> threshold = c_2.b.o(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) {
            I7_2.a(reader, "id")
            throw NullPointerException()
        }
        if (name == null) {
            I7_2.a(reader, "name")
            throw NullPointerException()
        }
        // The check order id, name, threshold decides which field name goes to I7_2.a when more
        // than one is missing.
        if (threshold == null) {
            I7_2.a(reader, "threshold")
            throw NullPointerException()
        }
        return ThresholdEntry(id, name, threshold)
    }

    override fun b(writer: f_2, customScalarAdapters: s_2, value: ThresholdEntry) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("name")
        c_2.a.b(writer, customScalarAdapters, value.name)
        writer.e0("threshold")
        c_2.b.b(writer, customScalarAdapters, value.threshold)
    }
}
