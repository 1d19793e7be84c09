/*
 * Converts ApplicationHolder2 to and from an id and a nested application, which
 * MobileAppHolderAdapter handles in both b and o. Writing emits id first and application second,
 * matching RESPONSE_NAMES. Reading collects both into nullable locals before the constructor call.
 */
package app.graphql.adapter

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.ApplicationHolder2
import app.model.ApplicationWithMobileApp
import app.ui5.I7_2
import T4.X
import T4.e0

object ApplicationHolderAdapter2 : a_2<ApplicationHolder2> {
  override fun b(writer: f_2, customScalarAdapters: s_2, value: ApplicationHolder2) {
    writer.e0("id")
    // Writes the id value, then the name of the next field
    FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "application")
    // Only the value is written here, because the field name "application" was already emitted by
    // the writeNonNull call above.
    c_2.c(MobileAppHolderAdapter).b(writer, customScalarAdapters, value.application)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): ApplicationHolder2 {
    var id: String? = null
    var application: ApplicationWithMobileApp? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readNonNull(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> application = c_2.c(MobileAppHolderAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      I7_2.a(reader, "id")
    }
    if (application == null) {
      I7_2.a(reader, "application")
    }
    return ApplicationHolder2(id, application)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "application",
  )
}
