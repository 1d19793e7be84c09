/*
 * Converts a CustomerRecord to and from a field stream. id and displayName go through P4.c_2.a and
 * are required. email goes through P4.c_2.f, is held as nullable, and reaches the record as null
 * when the response lacks it.
 */
package app.graphql.adapters2

import app.storefront3.CustomerRecord
import T4.X
import T4.e0

object CustomerAdapter4 : P4.a_2<CustomerRecord> {
  val RESPONSE_NAMES = listOf("id", "displayName", "email")

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value:
      CustomerRecord) {
    writer.e0("id")
    P4.c_2.a.b(writer, customScalarAdapters, value.id)

    writer.e0("displayName")
    P4.c_2.a.b(writer, customScalarAdapters, value.displayName)

    writer.e0("email")
    P4.c_2.f.b(writer, customScalarAdapters, value.email)

  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerRecord {
    var id: String? = null
    var displayName: String? = null
    var email: String? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = P4.c_2.a.o(reader, customScalarAdapters)
        1 -> displayName = P4.c_2.a.o(reader, customScalarAdapters)
        2 -> email = P4.c_2.f.o(reader, customScalarAdapters)
      else -> break
      }
    }
    // The checks run in order, so a response that lacks both id and displayName reports id. A
    // missing email never throws.
    if (id == null) {
      throw app.ui5.I7_2.a(reader, "id")
    }
    if (displayName == null) {
      throw app.ui5.I7_2.a(reader, "displayName")
    }
    return CustomerRecord(id, displayName, email)
  }
}
