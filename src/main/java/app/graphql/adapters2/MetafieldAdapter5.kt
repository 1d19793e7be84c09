/*
 * Converts a Metafield of __typename, id and value. b passes __typename through P4.c_2.a, then id
 * through FieldBuilder with "value" as the following name, then value. o fills all three in a
 * numbered loop and checks every one of them afterwards.
 */
package app.graphql.adapters2

import app.storefront3.Metafield
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

object MetafieldAdapter5 : P4.a_2<Metafield> {
  val RESPONSE_FIELDS: List<String> = Gc.t_2.k("__typename", "id", "value")
  override fun b(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2,
    value: Metafield
  ) {
    writer.e0("__typename")
    P4.c_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.e0("id")
    FieldBuilder.writeValueThenName(value.id, "value", writer, value.id, "value")
    P4.c_2.a.b(writer, customScalarAdapters, value.value)
  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Metafield {
    var __typename : String? = null
    var id : String? = null
    var value : String? = null
    while(true) {
      // Branches 0, 1 and 2 follow the order "__typename", "id", "value" in RESPONSE_FIELDS, so
      // changing that list means renumbering these branches.
      when(reader.X(RESPONSE_FIELDS)) {
        0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
        1 -> id = FieldBuilder.readNonNullString(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        2 -> value = P4.c_2.a.o(reader, customScalarAdapters)
        else ->break}
    }
    __typename ?: app.ui5.I7_2.a(reader, "__typename")
    id ?: app.ui5.I7_2.a(reader, "id")
    value ?: app.ui5.I7_2.a(reader, "value")
    return Metafield(__typename = __typename,id = id,value = value)
  }
}
