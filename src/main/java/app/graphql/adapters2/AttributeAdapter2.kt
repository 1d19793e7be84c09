/*
 * Converts a BadgesHasFrame between its GraphQL-style response form and the Kotlin object. Reading
 * pulls id and value from the reader in a loop, and writing emits the same two fields in the same
 * order.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import app.storefront3.BadgesHasFrame
import T4.X
import T4.e0

internal object AttributeAdapter2 : P4.a_2<BadgesHasFrame> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
      BadgesHasFrame {
    var id: String? = null
    var value: String? = null

    while (true) {
      // The index returned for fieldNames picks the branch, so 0 means "id" and 1 means "value".
      // Any other index ends the loop, which means the list order and these branches must stay
      // matched.
      when (reader.X(fieldNames)) {
        0 -> id = FieldBuilder.readNonNullString(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        1 -> value =
            P4.c_2.a.o(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required here. Each one still null after the loop is passed with its field
    // name to app.ui5.I7_2.a, and the result is used in its place.
    if (id == null) {
      id = app.ui5.I7_2.a(reader, "id")
    }

    if (value == null) {
      value = app.ui5.I7_2.a(reader, "value")
    }

    return BadgesHasFrame(id, value)
  }

  override fun b(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2,
    value: BadgesHasFrame,
  ) {
    writer.e0("id")
    // writes the id, then the name of the next field
    FieldBuilder.writeNonNullString(value.id, "value", writer, value.id, "value")
    P4.c_2.a.b(writer, customScalarAdapters, value.value)
  }

  public val fieldNames: List<String> = listOf(
    "id",
    "value"
  )
}
