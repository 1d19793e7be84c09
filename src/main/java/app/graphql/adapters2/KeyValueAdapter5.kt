/*
 * Reads and writes a BadgesHasFrame3 as an id and value pair, handling the fields the same way
 * AttributeAdapter9 does. Both fields are required on read, and b writes them back in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapters2

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.storefront3.BadgesHasFrame3
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

public object KeyValueAdapter5 : a_2<BadgesHasFrame3> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "value")

  public override fun o(reader: e_2, customScalarAdapters: s_2):
      BadgesHasFrame3 {
    var id: String? = null
    var `value`: String? = null

    while (true) {
      // Index 0 is id and 1 is value, following RESPONSE_NAMES; any other result ends the loop.
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        1 ->
            `value` =
                c_2.a.o(reader, customScalarAdapters)
        else -> break
      }
    }

    if (id == null) {
      missingField(reader, "id")
    }

    if (`value` == null) {
      missingField(reader, "value")
    }

    return BadgesHasFrame3(
      id = id,
      `value` = `value`,
    )
  }

  public override fun b(
    writer: f_2,
    customScalarAdapters: s_2,
    `value`: BadgesHasFrame3,
  ) {
    writer.e0("id")
    // writes the id, then the name of the next field
    FieldBuilder.writeValueThenName(value.id, "value", writer, value.id, "value")

    // The value field has no e0 call of its own here. It relies on the helper call above having
    // emitted its name, so the two calls must stay in this order.
    c_2.a.b(writer, customScalarAdapters, value.value)
  }
}
