/*
 * Reads and writes a SearchResponse holding one required viewer, a ViewerApplication whose fields
 * ApplicationAdapter handles under the alias ApplicationRefAdapter. ApplicationAdapter3 uses the
 * same adapter for its application field, so a change there affects both. o reads while X returns
 * 0 and throws if viewer never appeared.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.ViewerApplication as ApplicationRef
import app.model.SearchResponse
import app.ui5.I7_2
import T4.X
import T4.e0
import app.graphql.adapter.ApplicationAdapter as ApplicationRefAdapter

object ViewerAdapter : a_2<SearchResponse> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun o(
        reader: e_2,
        customScalarAdapters: s_2,
    ): SearchResponse {
        var viewer: ApplicationRef? = null

        while (true) {
            if (reader.X(RESPONSE_NAMES) == 0) {
                viewer = c_2.c(ApplicationRefAdapter).o(reader, customScalarAdapters)
            } else {
                break
            }
        }

        if (viewer == null) throw I7_2.a(reader, "viewer")

        return SearchResponse(viewer)
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: s_2,
        value: SearchResponse,
    ) {
        writer.e0("viewer")
        c_2.c(ApplicationRefAdapter).b(writer, customScalarAdapters, value.viewer)
    }
}
