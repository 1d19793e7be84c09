/*
 * Converts a NoteRecord to and from a field stream. id goes through P4.c_2.a and is required. note
 * goes through P4.c_2.f, is held as nullable, and stays null when the response omits it.
 */
package app.graphql.adapters2

import app.storefront3.NoteRecord
import T4.X
import T4.e0

object NoteAdapter : P4.a_2<NoteRecord> {
  val RESPONSE_NAMES = listOf("id", "note")

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value:
      NoteRecord) {
    writer.e0("id")
    P4.c_2.a.b(writer, customScalarAdapters, value.id)

    writer.e0("note")
    P4.c_2.f.b(writer, customScalarAdapters, value.note)

  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): NoteRecord {
    var id: String? = null
    var note: String? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = P4.c_2.a.o(reader, customScalarAdapters)
        1 -> note = P4.c_2.f.o(reader, customScalarAdapters)
      else -> break
      }
    }
    // Only id is checked. A record with a null note is returned without error.
    if (id == null) {
      throw app.ui5.I7_2.a(reader, "id")
    }
    return NoteRecord(id, note)
  }
}
