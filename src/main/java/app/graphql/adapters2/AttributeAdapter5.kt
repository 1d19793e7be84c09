/*
 * Turns a response object with id and value fields into an Attribute and back. o fills each field
 * from the branch whose number is that name's position in RESPONSE_NAMES, and b emits both names
 * in that same order.
 */
package app.graphql.adapters2

import app.storefront3.Attribute
import app.graphql.util.FieldBuilder.readId
import com.apollographql.apollo.api.missingField
import T4.X
import T4.e0
import T4.v

object AttributeAdapter5 : P4.a_2<Attribute> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Attribute {
    var id: String? = null
    var value: String? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = readId(reader, "reader", customScalarAdapters, "customScalarAdapters")
        1 -> value = P4.c_2.a.o(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either field is never seen, missingField raises its error instead of a partial Attribute
    // being built.
    return Attribute(
      id = id ?: missingField(reader, "id"),
      value = value ?: missingField(reader, "value")
    )
  }

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Attribute) {
    writer.e0("id")
    writer.v(value.id)
    writer.e0("value")
    P4.c_2.a.b(writer, customScalarAdapters, value.value)
  }

  val RESPONSE_NAMES = listOf("id", "value")
}
