/*
 * Reads and writes a ViewerRef wrapping one required ViewerRefInner, handing the inner fields to
 * ViewerRefInnerAdapter. o loops while X returns 0 and throws if viewer was never set, so o never
 * builds a ViewerRef without it. b passes "viewer" to writer.e0 and then hands over the inner
 * value.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.ViewerRef
import app.model.ViewerRefInner
import app.ui5.I7_2
import T4.X
import T4.e0

object ViewerRefAdapter : a_2<ViewerRef> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun o(
        reader: e_2,
        customScalarAdapters: s_2,
    ): ViewerRef {
        var viewer: ViewerRefInner? = null

        while (true) {
            if (reader.X(RESPONSE_NAMES) == 0) {
                viewer = c_2.c(ViewerRefInnerAdapter).o(reader, customScalarAdapters)
            } else {
                break
            }
        }

        if (viewer == null) throw I7_2.a(reader, "viewer")

        return ViewerRef(viewer)
    }

    override fun b(
        writer: f_2,
        customScalarAdapters: s_2,
        value: ViewerRef,
    ) {
        writer.e0("viewer")
        c_2.c(ViewerRefInnerAdapter).b(writer, customScalarAdapters, value.viewer)
    }
}
