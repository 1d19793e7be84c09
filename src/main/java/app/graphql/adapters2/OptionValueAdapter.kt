/*
 * Converts an OptionValue with __typename, id and value, all three required, to and from a
 * response. The id is read through readId. On output the id goes straight to writer.v, while the
 * two strings go through P4.c_2.a.
 */
package app.graphql.adapters2

import app.storefront3.OptionValue
import app.graphql.util.FieldBuilder.readId
import com.apollographql.apollo.api.missingField
import T4.X
import T4.e0
import T4.v

object OptionValueAdapter : P4.a_2<OptionValue> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): OptionValue {
    var typename: String? = null
    var id: String? = null
    var value: String? = null

    while (true) {
      // Branches 0 to 2 follow the order of RESPONSE_NAMES, with __typename first. Reordering one
      // without the other would store values in the wrong fields.
      when (reader.X(RESPONSE_NAMES)) {
        0 -> typename = P4.c_2.a.o(reader, customScalarAdapters)
        1 -> id = readId(reader, "reader", customScalarAdapters, "customScalarAdapters")
        2 -> value = P4.c_2.a.o(reader, customScalarAdapters)
        else -> break
      }
    }

    return OptionValue(
      typename = typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      value = value ?: missingField(reader, "value")
    )
  }

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: OptionValue) {
    writer.e0("__typename")
    P4.c_2.a.b(writer, customScalarAdapters, value.typename)
    writer.e0("id")
    writer.v(value.id)
    writer.e0("value")
    P4.c_2.a.b(writer, customScalarAdapters, value.value)
  }

  val RESPONSE_NAMES = listOf("__typename", "id", "value")
}
