/*
 * Maps a CartV3 to and from the response stream field by field. The read path fills nine local
 * slots from a loop keyed on the positions in fieldNames. Nested objects and lists are handed to
 * their own adapters. Every field except note then goes through a null check before the CartV3 is
 * built. The write path emits the same fields in the same order, interleaving field names and
 * values.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder
import io.ktor.http.Url
import app.storefront3.CartCostV3
import app.storefront3.CartLineConnectionV3
import app.storefront3.CartV3
import app.storefront3.BadgesHasFrame
import T4.X
import T4.e0
import T4.v

public object CheckoutAdapter : P4.a_2<CartV3> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CartV3 {
    var __typename: String? = null
    var id: String? = null
    var lines: CartLineConnectionV3? = null
    var cost: CartCostV3? = null
    var totalQuantity: Int? = null
    var attributes: List<BadgesHasFrame>? = null
    var note: String? = null
    var checkoutUrl: Url? = null
    var discountCodes: List<String>? = null

    while (true) {
      // Branch numbers are positions in fieldNames. For example, 7 is "checkoutUrl" and 8 is
      // "discountCodes", so inserting a name in the middle of that list would shift every later
      // branch. Any index outside 0..8 ends the loop.
      when (reader.X(fieldNames)) {
        0 -> __typename =
            P4.c_2.a.o(reader, customScalarAdapters)
        1 -> id = FieldBuilder.readNonNullString(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        2 -> lines = P4.c_2.c(CartLineConnectionAdapter).o(reader, customScalarAdapters)
        3 -> cost = P4.c_2.c(TaxSubtotalAdapter).o(reader, customScalarAdapters)
        4 -> totalQuantity = P4.c_2.b.o(reader, customScalarAdapters)
        // Each list element goes through AttributeAdapter, not AttributeAdapter2. The read and
        // write paths must use the same wrapper chain.
        5 ->
            attributes = P4.c_2.a(P4.c_2.c(AttributeAdapter)).o(reader, customScalarAdapters)
        6 -> note =
            P4.c_2.f.o(reader, customScalarAdapters)
        7 -> checkoutUrl = FieldBuilder.readNonNullUrl(reader, "reader", customScalarAdapters,
            "customScalarAdapters")
        8 ->
            discountCodes =
                P4.c_2.a(P4.c_2.c(DiscountCodeAdapter)).o(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only note is left out of these checks, so it is the one field that can reach CartV3 as null.
    if (__typename == null) {
      __typename = app.ui5.I7_2.a(reader, "__typename")
    }

    if (id == null) {
      id = app.ui5.I7_2.a(reader, "id")
    }

    if (lines == null) {
      lines = app.ui5.I7_2.a(reader, "lines")
    }

    if (cost == null) {
      cost = app.ui5.I7_2.a(reader, "cost")
    }

    if (totalQuantity == null) {
      totalQuantity = app.ui5.I7_2.a(reader, "totalQuantity")
    }

    if (attributes == null) {
      attributes = app.ui5.I7_2.a(reader, "attributes")
    }

    if (checkoutUrl == null) {
      checkoutUrl = app.ui5.I7_2.a(reader, "checkoutUrl")
    }

    if (discountCodes == null) {
      discountCodes = app.ui5.I7_2.a(reader, "discountCodes")
    }

    return CartV3(__typename, id, lines, cost, totalQuantity, attributes, note, checkoutUrl,
        discountCodes)
  }

  override fun b(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2,
    value: CartV3,
  ) {
    writer.e0("__typename")
    P4.c_2.a.b(writer, customScalarAdapters, value.typename)
    writer.e0("id")
    // writes the id, then the name of the next field
    FieldBuilder.writeNonNullString(value.id, "value", writer, value.id, "lines")
    // There is no e0("lines") before this call. The writeNonNullString call just above was given
    // "lines" as the next field name.
    P4.c_2.c(CartLineConnectionAdapter).b(writer, customScalarAdapters, value.lines)
    writer.e0("cost")
    P4.c_2.c(TaxSubtotalAdapter).b(writer, customScalarAdapters, value.cost)
    writer.e0("totalQuantity")
    // writes the quantity, then the name of the next field
    FieldBuilder.writeNonNullScalar(value.totalQuantity, P4.c_2.b, writer, customScalarAdapters,
        "attributes")
    // This call likewise has no e0("attributes") before it, because writeNonNullScalar above was
    // passed "attributes" as the next name. Moving either of these calls would change the order of
    // names on the writer.
    P4.c_2.a(P4.c_2.c(AttributeAdapter)).y(writer, customScalarAdapters, value.attributes)
    writer.e0("note")
    P4.c_2.f.b(writer, customScalarAdapters, value.note)
    writer.e0("checkoutUrl")
    // The URL is written as a plain string through its url property. This is the counterpart of
    // readNonNullUrl on the read side.
    writer.v(value.checkoutUrl.url)
    writer.e0("discountCodes")
    P4.c_2.a(P4.c_2.c(DiscountCodeAdapter)).y(writer, customScalarAdapters,
        value.discountCodes)
  }

  public val fieldNames: List<String> = listOf(
    "__typename",
    "id",
    "lines",
    "cost",
    "totalQuantity",
    "attributes",
    "note",
    "checkoutUrl",
    "discountCodes"
  )
}
