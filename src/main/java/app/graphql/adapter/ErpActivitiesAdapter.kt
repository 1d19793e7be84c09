/*
 * Passes a CustomerRef2 through the given writer and reader: its id plus an
 * erpAppPointChangeActivities object, whose contents ErpAppPointChangeActivitiesAdapter handles in
 * both directions.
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

object ErpActivitiesAdapter : a_2<CustomerRef2> {
  val RESPONSE_NAMES = listOf(
    "id",
    "erpAppPointChangeActivities"
  )

  override fun b(writer: f_2, customScalarAdapters: s_2, value: CustomerRef2) {
    writer.e0("id")
    FieldBuilder.writeStringThenName(value.id, "value", writer, value.id, "erpAppPointChangeActivities")
    c_2.c(ErpAppPointChangeActivitiesAdapter).b(writer, customScalarAdapters, value.erpAppPointChangeActivities)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): CustomerRef2 {
    var id: String? = null
    var erpAppPointChangeActivities: ErpAppPointChangeActivities? = null
    while (true) {
      // Index 0 is id and index 1 is erpAppPointChangeActivities, matching RESPONSE_NAMES, so
      // adding a field means extending the list, this when and b in the same order; a repeated
      // name simply overwrites the local.
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> erpAppPointChangeActivities =
            c_2.c(ErpAppPointChangeActivitiesAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // Neither field may stay null.
    return CustomerRef2(
      id = id ?: I7_2.a(reader, "id"),
      erpAppPointChangeActivities = erpAppPointChangeActivities
          ?: I7_2.a(reader, "erpAppPointChangeActivities")
    )
  }
}
