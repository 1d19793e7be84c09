/*
 * Converts a cart between its field-by-field response form and a Cart2 value. o reads fields in
 * whatever order they arrive into one nullable local per entry of RESPONSE_NAMES, and builds the
 * Cart2 when the when reaches its else branch. b writes the fields back out in the fixed
 * RESPONSE_NAMES order. Nested parts (lines, cost, attributes, discount codes) are handed to their
 * own adapters, so this object only routes fields and checks that the required ones arrived.
 */
package app.graphql.adapters2

import app.storefront3.Cart2
import app.storefront3.CartAttribute
import app.storefront3.CartCost
import app.storefront3.CartLineConnection
import app.storefront3.DiscountCode2
import app.graphql.util.FieldBuilder
import io.ktor.http.Url
import T4.X
import T4.e0
import T4.v
import oc.value

object CartAdapter2 : P4.a_2<Cart2> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Cart2 {
        // Every slot starts as null so the else branch can tell which fields never arrived. A
        // field that appears twice keeps only its last value.
        var __typename: String? = null
        var id: String? = null
        var lines: CartLineConnection? = null
        var cost: CartCost? = null
        var totalQuantity: Int? = null
        var attributes: List<CartAttribute>? = null
        var note: String? = null
        var checkoutUrl: Url? = null
        var discountCodes: List<DiscountCode2>? = null

        // The loop has no exit test of its own: it ends only through the return in the else branch
        // or through an exception raised by a read or a check.
        while (true) {
            // Branch numbers 0 to 8 match the positions in RESPONSE_NAMES, and any other value
            // falls into else. Reordering that list without renumbering these branches would store
            // values in the wrong slots.
            when (reader.X(RESPONSE_NAMES)) {
                0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> {
                    // id goes through FieldBuilder.readString rather than P4.c_2.a, which reads
                    // __typename. The quoted strings passed alongside reader and
                    // customScalarAdapters repeat those parameter names.
                    id = FieldBuilder.readString(
                        reader,
                        "reader",
                        customScalarAdapters,
                        "customScalarAdapters",
                    )
                }
                // lines comes back from CartLineAdapter3 as a single CartLineConnection, not as a
                // list.
                2 -> lines = P4.c_2.c(CartLineAdapter3)
                    .o(reader, customScalarAdapters)
                3 -> cost = P4.c_2.c(CartCostAdapter).o(reader, customScalarAdapters)
                4 -> totalQuantity = P4.c_2.b.o(reader, customScalarAdapters)
                // attributes and discountCodes wrap their element adapter in P4.c_2.c and then
                // P4.c_2.a, and yield List values.
                5 -> attributes = P4.c_2.a(P4.c_2.c(CartAttributeAdapter)).o(
                    reader,
                    customScalarAdapters,
                )
                // note is the only field with no presence check below, so a cart without a note
                // reaches Cart2 with note set to null.
                6 -> note = P4.c_2.f.o(reader, customScalarAdapters)
                7 -> {
                    checkoutUrl = FieldBuilder.readUrl(
                        reader,
                        "reader",
                        customScalarAdapters,
                        "customScalarAdapters",
                    )
                }
                8 -> discountCodes = P4.c_2.a(P4.c_2.c(DiscountCodeAdapter2)).o(
                    reader,
                    customScalarAdapters,
                )
                else -> {
                    // Each required field that is still null is passed by name to I7_2.a before
                    // construction. If that call returns instead of stopping, the matching !!
                    // below throws NullPointerException.
                    if (__typename == null) {
                        app.ui5.I7_2.a(reader, "__typename")
                    }
                    if (id == null) {
                        app.ui5.I7_2.a(reader, "id")
                    }
                    if (lines == null) {
                        app.ui5.I7_2.a(reader, "lines")
                    }
                    if (cost == null) {
                        app.ui5.I7_2.a(reader, "cost")
                    }
                    if (totalQuantity == null) {
                        app.ui5.I7_2.a(reader, "totalQuantity")
                    }
                    if (attributes == null) {
                        app.ui5.I7_2.a(reader, "attributes")
                    }
                    if (checkoutUrl == null) {
                        app.ui5.I7_2.a(reader, "checkoutUrl")
                    }
                    if (discountCodes == null) {
                        app.ui5.I7_2.a(reader, "discountCodes")
                    }
                    // For example, a response that carries every field except checkoutUrl calls
                    // I7_2.a(reader, "checkoutUrl"), and if that returns, checkoutUrl!! fails
                    // here.
                    return Cart2(
                        __typename = __typename!!,
                        id = id!!,
                        lines = lines!!,
                        cost = cost!!,
                        totalQuantity = totalQuantity!!,
                        attributes = attributes!!,
                        note = note,
                        checkoutUrl = checkoutUrl!!,
                        discountCodes = discountCodes!!,
                    )
                }
            }
        }
    }

    /**
     * Fields go out in RESPONSE_NAMES order, each value following an e0 call with its name. The
     * exceptions are lines and attributes, whose names are handed to the FieldBuilder helper that
     * writes the value before them.
     */
    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Cart2) {
        writer.e0("__typename")
        P4.c_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.e0("id")
        // Writes the id, then the name of the next field
        FieldBuilder.writeStringAndName(value.id, "value", writer, value.id, "lines")
        P4.c_2.c(CartLineAdapter3).b(writer, customScalarAdapters, value.lines)
        writer.e0("cost")
        P4.c_2.c(CartCostAdapter).b(writer, customScalarAdapters, value.cost)
        writer.e0("totalQuantity")
        // Writes the quantity, then the name of the next field
        FieldBuilder.writeWithAdapterAndName(
            value.totalQuantity,
            P4.c_2.b,
            writer,
            customScalarAdapters,
            "attributes",
        )
        P4.c_2.a(P4.c_2.c(CartAttributeAdapter)).y(
            writer,
            customScalarAdapters,
            value.attributes,
        )
        writer.e0("note")
        // note is passed on as it is, null included, so no presence rule applies on the way out.
        P4.c_2.f.b(writer, customScalarAdapters, value.note)
        writer.e0("checkoutUrl")
        // checkoutUrl is written through writer.v from the imported value extension on Url, with
        // no adapter involved.
        writer.v(value.checkoutUrl.value)
        writer.e0("discountCodes")
        P4.c_2.a(P4.c_2.c(DiscountCodeAdapter2)).y(
            writer,
            customScalarAdapters,
            value.discountCodes,
        )
    }

    /**
     * Positions 0 to 8 in this list define both the branch numbers in o and the order in which b
     * writes.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "lines",
        "cost",
        "totalQuantity",
        "attributes",
        "note",
        "checkoutUrl",
        "discountCodes",
    )
}
