/*
 * Converts app.model.Content, imported here as ActionTargetItem, to and from the fields id, title
 * and applicant. The writer b emits each field name and then its value in RESPONSE_NAMES order.
 * The reader o fills one nullable local per field in a loop before building the object, and
 * applicant is nested through WaitingResultAdapter in both directions.
 */
package app.graphql.adapter

import app.model.Applicant as Applicant2
import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.graphql.util.FieldBuilder
import app.model.Content as ActionTargetItem
import app.ui5.I7_2
import T4.X
import T4.e0

object ApplicantSubmissionAdapter : a_2<ActionTargetItem> {
  override fun b(writer: f_2, customScalarAdapters: s_2, value: ActionTargetItem) {
    writer.e0("id")
    // Writes the id value, then the name of the next field
    FieldBuilder.writeNonNull(value.id, "value", writer, value.id, "title")
    c_2.a.b(writer, customScalarAdapters, value.title)
    writer.e0("applicant")
    c_2.c(WaitingResultAdapter).b(writer, customScalarAdapters, value.applicant)
  }

  override fun o(reader: e_2, customScalarAdapters: s_2): ActionTargetItem {
    var id: String? = null
    var title: String? = null
    var applicant: Applicant2? = null
    while (true) {
      // Each branch number equals the position of its name in RESPONSE_NAMES, so reordering the
      // list means renumbering these branches.
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readNonNull(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> title = c_2.a.o(reader, customScalarAdapters)
        2 -> applicant = c_2.c(WaitingResultAdapter).o(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      I7_2.a(reader, "id")
    }
    if (title == null) {
      I7_2.a(reader, "title")
    }
    if (applicant == null) {
      I7_2.a(reader, "applicant")
    }
    return ActionTargetItem(id, title, applicant)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "title",
    "applicant",
  )
}
