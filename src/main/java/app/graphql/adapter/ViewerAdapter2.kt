/*
 * Passes a ViewerSearchResponse, imported as ViewerWrapper, through the given writer and reader.
 * Its one required field, viewer, is a SearchResponse handled by ViewerAdapter.
 */
package app.graphql.adapter

import app.model.SearchResponse as ViewerInfo
import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.model.*
import app.ui5.I7_2
import T4.X
import T4.e0
import app.model.ViewerSearchResponse as ViewerWrapper

object ViewerAdapter2 : a_2<ViewerWrapper> {
  val RESPONSE_NAMES = listOf("viewer")

  override fun b(writer: f_2, customScalarAdapters: s_2, value: ViewerWrapper) {
    writer.e0("viewer")
    c_2.c(ViewerAdapter).b(writer, customScalarAdapters, value.viewer)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): ViewerWrapper {
    var viewer: ViewerInfo? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> viewer = c_2.c(ViewerAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // A reader that never yields index 0 leaves viewer null, so I7_2.a is called with its name.
    return ViewerWrapper(viewer = viewer ?: I7_2.a(reader, "viewer"))
  }
}
