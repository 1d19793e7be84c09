/*
 * Converts a cart to and from its field-by-field form across nine fields: type name, id, lines,
 * cost totals, quantity, attributes, note, checkout URL and discount codes. Nested objects and
 * lists go through their own adapters. The id and checkoutUrl fields go through e1.r_2 helper
 * calls on reading and direct writer.v calls on writing. Every field except note is required when
 * reading, and the write method emits the fields in the same order as RESPONSE_NAMES.
 */
package app.graphql.adapters2

import app.storefront3.Cart
import app.storefront3.CartLines
import app.storefront3.CheckoutTotals
import app.storefront3.DiscountCode
import app.storefront3.Attribute
import T4.X
import T4.e0
import T4.v

object CartAdapter5 : P4.a_2<Cart> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Cart {
        var __typename: String? = null
        var id: String? = null
        var lines: CartLines? = null
        var cost: CheckoutTotals? = null
        var totalQuantity: Int? = null
        var attributes: List<Attribute>? = null
        var note: String? = null
        var checkoutUrl: oc.E_2? = null
        var discountCodes: List<DiscountCode>? = null
        while (true) {
            // Each branch index is a position in RESPONSE_NAMES, so index 4 fills totalQuantity
            // and index 8 fills discountCodes. Any other value ends the loop and builds the Cart.
            when (reader.X(RESPONSE_NAMES)) {
                0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> id = e1.r_2.g(reader, "reader", customScalarAdapters, "customScalarAdapters")
                2 -> lines = P4.c_2.c(CartLinesAdapter).o(reader, customScalarAdapters)
                3 -> cost = P4.c_2.c(CheckoutTotalsAdapter2).o(reader, customScalarAdapters)
                4 -> totalQuantity = P4.c_2.b.o(reader, customScalarAdapters)
                5 -> attributes = P4.c_2.a(P4.c_2.c(KeyAdapter3)).o(reader, customScalarAdapters)
                6 -> note = P4.c_2.f.o(reader, customScalarAdapters)
                7 -> checkoutUrl = e1.r_2.t(reader, "reader", customScalarAdapters, "customScalarAdapters")
                8 -> discountCodes = P4.c_2.a(P4.c_2.c(RouteSerializers)).o(reader, customScalarAdapters)
                else -> return Cart(
                    __typename = __typename ?: app.ui5.I7_2.a(reader, "__typename"),
                    cartId = id ?: app.ui5.I7_2.a(reader, "id"),
                    cartLines = lines ?: app.ui5.I7_2.a(reader, "lines"),
                    cost = cost ?: app.ui5.I7_2.a(reader, "cost"),
                    totalQuantity = totalQuantity ?: app.ui5.I7_2.a(reader, "totalQuantity"),
                    attributes = attributes ?: app.ui5.I7_2.a(reader, "attributes"),
                    note = note,
                    checkoutUrl = checkoutUrl ?: app.ui5.I7_2.a(reader, "checkoutUrl"),
                    discountCodes = discountCodes ?: app.ui5.I7_2.a(reader, "discountCodes"),
                )
            }
        }
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Cart) {
        writer.e0("__typename")
        P4.c_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.e0("id")
        writer.v(value.cartId)
        writer.e0("lines")
        P4.c_2.c(CartLinesAdapter).b(writer, customScalarAdapters, value.cartLines)
        writer.e0("cost")
        P4.c_2.c(CheckoutTotalsAdapter2).b(writer, customScalarAdapters, value.cost)
        writer.e0("totalQuantity")
        P4.c_2.b.b(writer, customScalarAdapters, value.totalQuantity)
        writer.e0("attributes")
        P4.c_2.a(P4.c_2.c(KeyAdapter3)).y(writer, customScalarAdapters, value.attributes)
        writer.e0("note")
        P4.c_2.f.b(writer, customScalarAdapters, value.note)
        writer.e0("checkoutUrl")
        // Only the f member of checkoutUrl goes to the writer, not the oc.E_2 object itself, while
        // the read side builds the full oc.E_2 through e1.r_2.t.
        writer.v(value.checkoutUrl.f)
        writer.e0("discountCodes")
        P4.c_2.a(P4.c_2.c(RouteSerializers)).y(writer, customScalarAdapters, value.discountCodes)
    }

    val RESPONSE_NAMES = Gc.t_2.k(
        """__typename""",
        """id""",
        """lines""",
        """cost""",
        """totalQuantity""",
        """attributes""",
        """note""",
        """checkoutUrl""",
        """discountCodes"""
    )
}
