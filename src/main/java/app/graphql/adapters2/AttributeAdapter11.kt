/*
 * Converts an Attribute to and from a stream of named fields: b writes id and then value, and o
 * reads fields until the reader reports no listed name. Both fields are required when reading.
 */
package app.graphql.adapters2

import app.storefront3.Attribute
import T4.X
import T4.e0

object AttributeAdapter11 : P4.a_2<Attribute> {
  val RESPONSE_NAMES = listOf("id", "value")

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value:
      Attribute) {
    writer.e0("id")
    P4.c_2.a.b(writer, customScalarAdapters, value.id)

    writer.e0("value")
    P4.c_2.a.b(writer, customScalarAdapters, value.value)

  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Attribute {
    var id: String? = null
    var value: String? = null

    while (true) {
      // The index that X returns selects the field: 0 sets id and 1 sets value. Any other result
      // ends the loop, so repeated names overwrite earlier values.
      when (reader.X(RESPONSE_NAMES)) {
        0 -> id = P4.c_2.a.o(reader, customScalarAdapters)
        1 -> value = P4.c_2.a.o(reader, customScalarAdapters)
      else -> break
      }
    }
    if (id == null) {
      throw app.ui5.I7_2.a(reader, "id")
    }
    if (value == null) {
      throw app.ui5.I7_2.a(reader, "value")
    }
    return Attribute(id, value)
  }
}
