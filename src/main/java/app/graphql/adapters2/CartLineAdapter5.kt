/*
 * Maps a cart line (type name, id, quantity and polymorphic merchandise) to and from the field
 * stream. o collects the four fields in whatever order their indices arrive and fails through
 * missingField for any absent one before building CartLine2. b writes the fields in RESPONSE_NAMES
 * order and chains two helper calls, each of which also emits the following field's name.
 */
package app.graphql.adapters2

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.storefront3.CartLine2
import app.storefront3.Merchandise
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

public object CartLineAdapter5 : a_2<CartLine2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "quantity", "merchandise")

  public override fun o(reader: e_2, customScalarAdapters: s_2):
      CartLine2 {
    var typeName: String? = null
    var id: String? = null
    var quantity: Int? = null
    var merchandise: Merchandise? = null

    while (true) {
      // Indices 0 to 3 match RESPONSE_NAMES order, and a repeated index overwrites the earlier
      // value. Any other result stops reading.
      when (reader.X(RESPONSE_NAMES)) {
        0 -> typeName = c_2.a.o(reader, customScalarAdapters)
        1 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        2 -> quantity = c_2.b.o(reader, customScalarAdapters)
        // b uses the same composed adapter over PolymorphicAdapter.MERCHANDISE, so the two must
        // change together.
        3 ->
            merchandise =
                c_2.c(app.graphql.adapters2.PolymorphicAdapter.MERCHANDISE).o(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typeName == null) {
      missingField(reader, "__typename")
    }

    if (id == null) {
      missingField(reader, "id")
    }

    if (quantity == null) {
      missingField(reader, "quantity")
    }

    if (merchandise == null) {
      missingField(reader, "merchandise")
    }

    return CartLine2(
      typeName = typeName,
      id = id,
      quantity = quantity,
      merchandise = merchandise,
    )
  }

  public override fun b(
    writer: f_2,
    customScalarAdapters: s_2,
    `value`: CartLine2,
  ) {
    writer.e0("__typename")
    c_2.a.b(writer, customScalarAdapters, value.typeName)

    writer.e0("id")
    // writes the id, then the name of the next field
    FieldBuilder.writeValueThenName(value.id, "value", writer, value.id, "quantity")

    // writes the quantity, then the name of the next field
    FieldBuilder.writeAdapterValueThenName(value.quantity, c_2.b, writer, customScalarAdapters, "merchandise")

    // merchandise has no e0 call of its own; it depends on the helper call above, so that call
    // cannot be moved or dropped.
    c_2.c(app.graphql.adapters2.PolymorphicAdapter.MERCHANDISE).b(writer, customScalarAdapters,
        value.merchandise)
  }
}
