/*
 * Follows the same two-field pattern for Viewer: an id and an application handled by
 * AppInstallationApplicationAdapter. b emits the fields in RESPONSE_NAMES order, while o accepts
 * them in any order.
 */
package app.graphql.adapter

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

object AppInstallationAdapter : a_2<Viewer> {
  val RESPONSE_NAMES = listOf(
    "id",
    "application"
  )

  override fun b(writer: f_2, customScalarAdapters: s_2, value: Viewer) {
    writer.e0("id")
    FieldBuilder.writeStringThenName(value.id, "value", writer, value.id, "application")
    c_2.c(AppInstallationApplicationAdapter).b(writer, customScalarAdapters, value.application)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): Viewer {
    var id: String? = null
    var application: AppInstallationApplication? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> application = c_2.c(AppInstallationApplicationAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required; a local still null after the loop, for example when the input
    // holds only id, is passed with its name to I7_2.a.
    return Viewer(
      id = id ?: I7_2.a(reader, "id"),
      application = application ?: I7_2.a(reader, "application")
    )
  }
}
