/*
 * Converts a ProductBadges2 of id and value, in the same shape as IdValueAdapter4. b hands id to
 * FieldBuilder with "value" as the following name and then passes value, and o reads both and
 * checks each.
 */
package app.graphql.adapters2

import app.storefront3.ProductBadges2
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

object SelectedValueAdapter : P4.a_2<ProductBadges2> {
  val RESPONSE_FIELDS: List<String> = Gc.t_2.k("id", "value")
  override fun b(
    writer: T4.f_2, customScalarAdapters: P4.s_2, value: ProductBadges2
  ) {
    writer.e0("id")
    FieldBuilder.writeValueThenName(value.id, "value", writer, value.id, "value")
    P4.c_2.a.b(writer, customScalarAdapters, value.value)
  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ProductBadges2 {
    var id : String? = null
    var value : String? = null
    while(true) {
      when(reader.X(RESPONSE_FIELDS)) {
        // id uses FieldBuilder.readNonNullString and value uses P4.c_2.a, matching how each is
        // written in b.
        0 -> id = FieldBuilder.readNonNullString(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        1 -> value = P4.c_2.a.o(reader, customScalarAdapters)
        else ->break}
    }
    id ?: app.ui5.I7_2.a(reader, "id")
    value ?: app.ui5.I7_2.a(reader, "value")
    return ProductBadges2(id = id,value = value)
  }
}
