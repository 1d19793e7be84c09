/*
 * Passes a ViewerData2, an id plus a nested application, through the given writer and reader. The
 * application is delegated to ApplicationAdapter via c_2.c in both directions, so its shape is
 * defined there.
 */
package app.graphql.adapter

import app.model.ViewerApplication as Application
import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.*
import app.ui5.I7_2
import T4.X
import T4.e0

object AppApplicationAdapter : a_2<ViewerData2> {
  val RESPONSE_NAMES = listOf("id", "application")

  override fun b(writer: f_2, customScalarAdapters: s_2, value: ViewerData2) {
    writer.e0("id")
    // Besides the id, this call carries the next field name, application, so no writer.e0 precedes
    // the nested value.
    FieldBuilder.writeStringThenName(value.id, "value", writer, value.id, "application")
    c_2.c(ApplicationAdapter).b(writer, customScalarAdapters, value.application)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): ViewerData2 {
    var id: String? = null
    var application: Application? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> application = c_2.c(ApplicationAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }

    return ViewerData2(
      id = id ?: I7_2.a(reader, "id"),
      application = application ?: I7_2.a(reader, "application")
    )
  }
}
