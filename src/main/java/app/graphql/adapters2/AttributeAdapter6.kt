/*
 * Converts a CartAttribute, imported as Attribute, to and from a key and a value. b passes both to
 * the writer in that order, and o fills them from the reader and checks key before it builds the
 * result.
 */
package app.graphql.adapters2

import app.storefront3.CartAttribute as Attribute
import T4.X
import T4.e0

object AttributeAdapter6 : P4.a_2<Attribute> {
  val RESPONSE_FIELDS: List<String> = Gc.t_2.k("key", "value")
  override fun b(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2,
    value: Attribute
  ) {
    writer.e0("key")
    P4.c_2.a.b(writer, customScalarAdapters, value.key)
    writer.e0("value")
    P4.c_2.f.b(writer, customScalarAdapters, value.value)
  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Attribute {
    var key : String? = null
    var value : String? = null
    while(true) {
      when(reader.X(RESPONSE_FIELDS)) {
        0 -> key = P4.c_2.a.o(reader, customScalarAdapters)
        1 -> value = P4.c_2.f.o(reader, customScalarAdapters)
        else ->break}
    }
    // Only key is checked after the loop, so an Attribute can be built with value still null.
    key ?: app.ui5.I7_2.a(reader, "key")
    return Attribute(key = key,value = value)
  }
}
