/*
 * Reads and writes a subtotal money value with a type name, a string amount and a currency code
 * enum. It follows the same steps and field order as CurrencyAmountAdapter4 but produces
 * SubtotalAmount.
 */
package app.graphql.adapters2

import app.graphql.type.CurrencyCode
import app.storefront3.SubtotalAmount
import T4.X
import T4.e0
import T4.v

object MoneyAdapter8 : P4.a_2<SubtotalAmount> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): SubtotalAmount {
        var __typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while (true) {
            // Index 0 is __typename, 1 is amount and 2 is currencyCode, matching RESPONSE_NAMES.
            // Any other index returns the built SubtotalAmount.
            when (reader.X(RESPONSE_NAMES)) {
                0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> amount = P4.c_2.a.o(reader, customScalarAdapters)
                2 -> {
                    // The code is read as a plain string before the enum lookup, so an unlisted
                    // code becomes UNKNOWN__ rather than leaving currencyCode null and reaching
                    // the fallback call.
                    val rawValue = M.d_2.k(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Raw values the enum does not know map to UNKNOWN__
                    currencyCode = CurrencyCode.entries.firstOrNull { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> return SubtotalAmount(
                    __typename = __typename ?: app.ui5.I7_2.a(reader, "__typename"),
                    amount = amount ?: app.ui5.I7_2.a(reader, "amount"),
                    currencyCode = currencyCode ?: app.ui5.I7_2.a(reader, "currencyCode"),
                )
            }
        }
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: SubtotalAmount) {
        writer.e0("__typename")
        P4.c_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.e0("amount")
        P4.c_2.a.b(writer, customScalarAdapters, value.amount)
        writer.e0("currencyCode")
        // Writing uses the enum's rawValue, so a code that was read as UNKNOWN__ is not sent back
        // as the string that first arrived.
        writer.v(value.currencyCode.rawValue)
    }

    val RESPONSE_NAMES = Gc.t_2.k(
        """__typename""",
        """amount""",
        """currencyCode"""
    )
}
