/*
 * Reads and writes a ViewerSearchResponseHolder, imported as ViewerHolder, whose one required
 * viewer field goes through ViewerAdapter2. o loops while X returns 0, keeping the last viewer
 * read, and throws if none was read. b passes "viewer" to writer.e0 and then hands the nested
 * value to the same adapter.
 */
package app.graphql.adapter

import app.model.ViewerSearchResponse as Viewer
import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.ViewerSearchResponseHolder as ViewerHolder
import app.ui5.I7_2
import T4.X
import T4.e0

object ViewerHolderAdapter : a_2<ViewerHolder> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun o(
        reader: e_2,
        customScalarAdapters: s_2,
    ): ViewerHolder {
        var viewer: Viewer? = null

        while (true) {
            if (reader.X(RESPONSE_NAMES) == 0) {
                viewer = c_2.c(ViewerAdapter2).o(reader, customScalarAdapters)
            } else {
                break
            }
        }

        if (viewer == null) throw I7_2.a(reader, "viewer")

        return ViewerHolder(viewer)
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: s_2,
        value: ViewerHolder,
    ) {
        writer.e0("viewer")
        c_2.c(ViewerAdapter2).b(writer, customScalarAdapters, value.viewer)
    }
}
