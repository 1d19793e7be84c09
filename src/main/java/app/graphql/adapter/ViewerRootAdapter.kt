/*
 * Converts ViewerRoot to and from a single viewer field nested through ApplicationHolderAdapter.
 * It has the same shape as ViewerHolderAdapter3 but a different viewer type and nested adapter.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.ApplicationHolder
import app.model.ViewerRoot
import app.ui5.I7_2
import T4.X
import T4.e0

object ViewerRootAdapter : a_2<ViewerRoot> {
  override fun b(writer: f_2, customScalarAdapters: s_2, value: ViewerRoot) {
    writer.e0("viewer")
    c_2.c(ApplicationHolderAdapter).b(writer, customScalarAdapters, value.viewer)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): ViewerRoot {
    var viewer: ApplicationHolder? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> viewer = c_2.c(ApplicationHolderAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }
    // A viewer still null after the loop is passed by name to I7_2.a before ViewerRoot is built.
    if (viewer == null) {
      I7_2.a(reader, "viewer")
    }
    return ViewerRoot(viewer)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "viewer"
  )
}
