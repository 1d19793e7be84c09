/*
 * Converts an IdValue of id and value. b hands id to FieldBuilder together with the name "value"
 * and then passes value, and o reads both and checks each for null before building the result.
 */
package app.graphql.adapters2

import app.storefront3.IdValue
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

object IdValueAdapter4 : P4.a_2<IdValue> {
  val RESPONSE_FIELDS: List<String> = Gc.t_2.k("id", "value")
  override fun b(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2,
    value: IdValue
  ) {
    writer.e0("id")
    // No e0 call precedes value; its name is the last argument here instead.
    FieldBuilder.writeValueThenName(value.id, "value", writer, value.id, "value")
    P4.c_2.a.b(writer, customScalarAdapters, value.value)
  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): IdValue {
    var id : String? = null
    var value : String? = null
    while(true) {
      when(reader.X(RESPONSE_FIELDS)) {
        0 -> id = FieldBuilder.readNonNullString(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        1 -> value = P4.c_2.a.o(reader, customScalarAdapters)
        else ->break}
    }
    id ?: app.ui5.I7_2.a(reader, "id")
    value ?: app.ui5.I7_2.a(reader, "value")
    return IdValue(id = id,value = value)
  }
}
