/*
 * Reads and writes a money value made of a type name, an amount kept as a string and a currency
 * code enum. The amount is never parsed into a number, so its text passes through unchanged in
 * both directions. All three fields are required when reading.
 */
package app.graphql.adapters2

import app.graphql.type.CurrencyCode
import app.storefront3.MinVariantPrice
import T4.X
import T4.e0
import T4.v

object CurrencyAmountAdapter4 : P4.a_2<MinVariantPrice> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): MinVariantPrice {
        var __typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> amount = P4.c_2.a.o(reader, customScalarAdapters)
                2 -> {
                    // The currency code is first read as a raw string and then matched against
                    // each CurrencyCode entry's rawValue, so a code missing from the enum still
                    // yields a value instead of reaching the fallback call.
                    val rawValue = M.d_2.k(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Raw values the enum does not know map to UNKNOWN__
                    currencyCode = CurrencyCode.entries.firstOrNull { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> return MinVariantPrice(
                    __typename = __typename ?: app.ui5.I7_2.a(reader, "__typename"),
                    amount = amount ?: app.ui5.I7_2.a(reader, "amount"),
                    currencyCode = currencyCode ?: app.ui5.I7_2.a(reader, "currencyCode"),
                )
            }
        }
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: MinVariantPrice) {
        writer.e0("__typename")
        P4.c_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.e0("amount")
        P4.c_2.a.b(writer, customScalarAdapters, value.amount)
        writer.e0("currencyCode")
        // The enum's rawValue is written here. A code that was read as UNKNOWN__ therefore goes
        // out as UNKNOWN__'s own raw value, not the string first received.
        writer.v(value.currencyCode.rawValue)
    }

    val RESPONSE_NAMES = Gc.t_2.k(
        """__typename""",
        """amount""",
        """currencyCode"""
    )
}
