/*
 * Reads and writes ApplicationRef values in the same shape as the Application4 adapter, but hands
 * the nested "application" object to CartScaffold and produces ApplicationRefDetails. Writing
 * emits "id" first and then the nested value. Reading collects both fields in whatever order the
 * reader reports them and requires both.
 */
package app.graphql.adapter

import app.model.*
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

internal object ApplicationRefAdapter : P4.a_2<ApplicationRef> {

    val FIELD_NAMES = listOf("id", "application")

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: ApplicationRef,
    ) {
        writer.e0("id")
        val id = value.id
        FieldBuilder.writeStringAndName(id, "value", writer, id, "application")
        P4.c_2.c(CartScaffold).b(writer, customScalarAdapters, value.application)
    }

    override fun o(
        reader: T4.e_2,
        customScalarAdapters: P4.s_2,
    ): ApplicationRef {
        var id: String? = null
        var application: ApplicationRefDetails? = null

        while (true) {
            // Each index matches a position in FIELD_NAMES, so 0 is "id" and 1 is "application".
            // Any other result ends the loop, and a field that comes twice simply overwrites the
            // earlier value.
            when (reader.X(FIELD_NAMES)) {
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> application = P4.c_2.c(CartScaffold).o(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) {
            app.ui5.I7_2.a(reader, "id")
            throw NullPointerException()
        }
        if (application == null) {
            app.ui5.I7_2.a(reader, "application")
            throw NullPointerException()
        }

        return ApplicationRef(id, application)
    }
}
