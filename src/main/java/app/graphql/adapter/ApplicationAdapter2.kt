/*
 * Converts Application4 to and from a field stream. b writes "id" and then hands the nested
 * "application" object to ApplicationAdapterRef; o reads the fields in whatever order the reader
 * reports them, holding each in a local until the loop ends. Both fields are required, so o fails
 * if either one never arrives.
 */
package app.graphql.adapter

import app.model.*
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

internal object ApplicationAdapter2 : P4.a_2<Application4> {

    val FIELD_NAMES = listOf("id", "application")

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: Application4,
    ) {
        writer.e0("id")
        val id = value.id
        // The name of the next field, "application", is passed along with the id, so no separate
        // e0 call comes before the nested write below.
        FieldBuilder.writeStringAndName(id, "value", writer, id, "application")
        P4.c_2.c(ApplicationAdapterRef).b(writer, customScalarAdapters, value.application)
    }

    override fun o(
        reader: T4.e_2,
        customScalarAdapters: P4.s_2,
    ): Application4 {
        var id: String? = null
        var application: ApplicationDetails? = null

        while (true) {
            when (reader.X(FIELD_NAMES)) {
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> application = P4.c_2.c(ApplicationAdapterRef).o(reader, customScalarAdapters)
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

        return Application4(id, application)
    }
}
