/*
 * Reads and writes Viewer4 values that hold an id string and a nested ApplicationData4. The nested
 * object goes through ApplicationAdapter2, wrapped by P4.c_2.c, on both the read and the write
 * path. Both paths use the names "id" then "application", matching RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.model.Application4 as ApplicationData4
import app.model.Viewer4
import T4.X
import T4.e0
import T4.v

object IdApplicationAdapter : P4.a_2<Viewer4> {

    val RESPONSE_NAMES = listOf("id", "application")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Viewer4 {
        var id : String? = null
        var application : ApplicationData4? = null

        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so reordering that list without
            // renumbering would swap the fields. Any other value ends the loop.
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> application = P4.c_2.c(ApplicationAdapter2).o(reader, customScalarAdapters)
                else -> break
            }
        }

        return Viewer4(
            id = id ?: app.ui5.I7_2.a(reader, "id"),
            application = application ?: app.ui5.I7_2.a(reader, "application")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Viewer4) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("application")
        P4.c_2.c(ApplicationAdapter2).b(writer, customScalarAdapters, value.application)
    }
}
