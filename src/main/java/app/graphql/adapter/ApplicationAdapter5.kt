/*
 * Converts a Content record with id, title and applicant to and from the response stream. b writes
 * the three keys in responseNames order. o accepts them in whatever order reader.X reports them,
 * then requires all three. The applicant object is passed to ApplicantAdapter through P4.c_2.c in
 * both directions, so its own fields follow that adapter.
 */
package app.graphql.adapter

import app.model.Applicant
import app.model.Content
import app.graphql.util.FieldBuilder as JsonOutlines
import T4.X
import T4.e0
import T4.v

object ApplicationAdapter5 : P4.a_2<Content> {
    val responseNames = listOf(
        "id",
        "title",
        "applicant",
    )

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Content) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("title")
        P4.c_2.a.b(writer, customScalarAdapters, value.title)
        writer.e0("applicant")
        P4.c_2.c(ApplicantAdapter).b(writer, customScalarAdapters, value.applicant)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Content {
        var id: String? = null
        var title: String? = null
        var applicant: Applicant? = null

        while (true) {
            // Case numbers are positions in responseNames (0 id, 1 title, 2 applicant), so
            // reordering the list means renumbering these branches. Any other result ends the
            // loop.
            when (reader.X(responseNames)) {
                0 -> id = JsonOutlines.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> title = P4.c_2.a.o(reader, customScalarAdapters) as String
                2 -> applicant = P4.c_2.c(ApplicantAdapter).o(reader, customScalarAdapters) as Applicant
                else -> break
            }
        }

        // Each required field still null is reported to I7_2.a by name; if that call returns, the
        // matching !! below throws NullPointerException.
        if (id == null) app.ui5.I7_2.a(reader, "id")
        if (title == null) app.ui5.I7_2.a(reader, "title")
        if (applicant == null) app.ui5.I7_2.a(reader, "applicant")

        return Content(
            id = id!!,
            title = title!!,
            applicant = applicant!!,
        )
    }
}
