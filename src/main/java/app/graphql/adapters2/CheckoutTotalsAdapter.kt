/*
 * Converts a CartCostV2 to writer calls and back from a reader. totalTaxAmount goes through
 * TotalAmountAdapter and subtotalAmount through CurrencyAmountAdapter. b and o use the same P4.c_2
 * wrapping for each field, so changing the wrapping in one method needs the same change in the
 * other.
 */
package app.graphql.adapters2

import app.storefront3.CartCostV2
import app.storefront3.CurrencyAmount
import app.storefront3.TotalAmount
import T4.X
import T4.e0

object CheckoutTotalsAdapter : P4.a_2<CartCostV2> {
    val RESPONSE_FIELDS = listOf("totalTaxAmount", "subtotalAmount")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CartCostV2) {
        writer.e0("totalTaxAmount"); P4.c_2.b(P4.c_2.c(TotalAmountAdapter)).b(writer, customScalarAdapters, value.totalTaxAmount)
        writer.e0("subtotalAmount"); P4.c_2.c(CurrencyAmountAdapter).b(writer, customScalarAdapters, value.subtotalAmount)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CartCostV2 {
        var totalTaxAmount: TotalAmount? = null
        var subtotalAmount: CurrencyAmount? = null
        while (true) {
            when (reader.X(RESPONSE_FIELDS)) {
                0 -> totalTaxAmount = P4.c_2.b(P4.c_2.c(TotalAmountAdapter)).o(reader, customScalarAdapters)
                1 -> subtotalAmount = P4.c_2.c(CurrencyAmountAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // totalTaxAmount may stay null when it is absent, but a missing subtotalAmount ends in a
        // throw naming that field.
        return CartCostV2(totalTaxAmount, subtotalAmount ?: throw app.ui5.I7_2.a(reader, "subtotalAmount"))
    }
}
