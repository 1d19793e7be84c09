/*
 * Converts ViewerHolder to and from a single viewer field holding app.model.ApplicationLink,
 * imported as ApplicationLink2 and nested through ApplicationLinkAdapter. Reading loops over
 * RESPONSE_NAMES and checks viewer for null before building the holder.
 */
package app.graphql.adapter

import app.model.ApplicationLink as ApplicationLink2
import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.ViewerHolder
import app.ui5.I7_2
import T4.X
import T4.e0

object ViewerHolderAdapter3 : a_2<ViewerHolder> {
  override fun b(writer: f_2, customScalarAdapters: s_2, value: ViewerHolder) {
    writer.e0("viewer")
    c_2.c(ApplicationLinkAdapter).b(writer, customScalarAdapters, value.viewer)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): ViewerHolder {
    var viewer: ApplicationLink2? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        // A repeated index 0 overwrites viewer with the later value.
        0 -> viewer = c_2.c(ApplicationLinkAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }
    if (viewer == null) {
      I7_2.a(reader, "viewer")
    }
    return ViewerHolder(viewer)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "viewer"
  )
}
