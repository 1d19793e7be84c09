/*
 * Reads and writes an Application3 that pairs an id with a nested application, whose own fields
 * ApplicationAdapter handles. o loops while the index returned for RESPONSE_NAMES is 0 or 1 and
 * overwrites the matching variable each time, so a repeated field keeps its last value. Both
 * fields are required. b handles them in list order: id, then application.
 */
package app.graphql.adapter

import app.model.ViewerApplication as Application
import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.Application3
import app.graphql.util.FieldBuilder as AdapterCalls
import app.ui5.I7_2
import T4.X
import T4.e0

object ApplicationAdapter3 : a_2<Application3> {
    val RESPONSE_NAMES = listOf("id", "application")

    override fun o(
        reader: e_2,
        customScalarAdapters: s_2,
    ): Application3 {
        var id: String? = null
        var application: Application? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = AdapterCalls.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> application = c_2.c(ApplicationAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) throw I7_2.a(reader, "id")
        // This check runs after the id check, so a response missing both fields reports id.
        if (application == null) throw I7_2.a(reader, "application")

        return Application3(id, application)
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: s_2,
        value: Application3,
    ) {
        writer.e0("id")
        // writes the id value, then the name of the next field
        AdapterCalls.writeIdThenName(value.id, "value", writer, value.id, "application")
        c_2.c(ApplicationAdapter).b(writer, customScalarAdapters, value.application)
    }
}
