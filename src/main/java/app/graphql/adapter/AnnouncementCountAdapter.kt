/*
 * Passes a Customer3 through the given writer and reader. b sends id, then
 * announcementUnreadCount, in RESPONSE_NAMES order. o loops on reader.X over that list, fills one
 * local per returned index and stops on any other result, so input order is free. Both fields are
 * required, and a missing one is handed to I7_2.a by name.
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

object AnnouncementCountAdapter : a_2<Customer3> {
  val RESPONSE_NAMES = listOf(
    "id",
    "announcementUnreadCount"
  )

  override fun b(writer: f_2, customScalarAdapters: s_2, value: Customer3) {
    writer.e0("id")
    FieldBuilder.writeStringThenName(value.id, "value", writer, value.id, "announcementUnreadCount")
    c_2.b.b(writer, customScalarAdapters, value.announcementUnreadCount)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): Customer3 {
    var id: String? = null
    var announcementUnreadCount: Int? = null
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> announcementUnreadCount = c_2.b.o(reader, customScalarAdapters)
        else -> break
      }
    }

    return Customer3(
      id = id ?: I7_2.a(reader, "id"),
      announcementUnreadCount = announcementUnreadCount ?: I7_2.a(reader,
          "announcementUnreadCount")
    )
  }
}
