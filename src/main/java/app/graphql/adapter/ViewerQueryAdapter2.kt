/*
 * Wraps the viewer of a ViewerQuery. b writes the "viewer" key and delegates the value to
 * Preconditions through P4.c_2.c. o reads it back through the same call into a non-null Viewer.
 */
package app.graphql.adapter

import app.model.Viewer
import app.model.ViewerQuery
import T4.X
import T4.e0

object ViewerQueryAdapter2 : P4.a_2<ViewerQuery> {
    val responseNames = listOf(
        "viewer",
    )

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ViewerQuery) {
        writer.e0("viewer")
        P4.c_2.c(Preconditions).b(writer, customScalarAdapters, value.viewer)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ViewerQuery {
        var viewer: Viewer? = null

        loop@ while (true) {
            when (reader.X(responseNames)) {
                0 -> viewer = P4.c_2.c(Preconditions).o(reader, customScalarAdapters) as Viewer
                else -> break@loop
            }
        }

        // A response without "viewer" is reported to I7_2.a; if that call returns, viewer!! throws
        // NullPointerException.
        if (viewer == null) app.ui5.I7_2.a(reader, "viewer")

        return ViewerQuery(
            viewer = viewer!!,
        )
    }
}
