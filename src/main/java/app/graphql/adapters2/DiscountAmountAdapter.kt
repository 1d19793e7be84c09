/*
 * Maps a discount amount between its response form and DiscountAmount. o collects __typename,
 * amount and currencyCode, turning the currency string into a CurrencyCode; b writes the same
 * three fields back in list order. amount stays a String in both directions, so no number parsing
 * or rounding happens here.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder as ReaderSupport
import app.storefront3.DiscountAmount
import app.graphql.type.CurrencyCode
import T4.X
import T4.e0
import T4.v

object DiscountAmountAdapter : P4.a_2<DiscountAmount> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): DiscountAmount {
        var __typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> amount = P4.c_2.a.o(reader, customScalarAdapters)
                2 -> {
                    // The raw code is read as a plain string first, so it can be matched against
                    // the enum.
                    val _v = ReaderSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")

                    // find scans allValues in order and takes the first entry whose rawValue
                    // equals the string exactly.
                    currencyCode = CurrencyCode.allValues.find { it.rawValue == _v }

                    // Codes this build does not know fall back to UNKNOWN__
                    if (currencyCode == null) {
                        // The incoming string is not kept, so a code that maps to UNKNOWN__ is
                        // later written out as UNKNOWN__'s rawValue rather than as the code that
                        // was received.
                        currencyCode = CurrencyCode.UNKNOWN__
                    }
                }
                else -> {
                    // Because a read of currencyCode always sets a value, that check can only fire
                    // when the field never arrived at all.
                    if (__typename == null) {
                        app.ui5.I7_2.a(reader, "__typename")
                    }
                    if (amount == null) {
                        app.ui5.I7_2.a(reader, "amount")
                    }
                    if (currencyCode == null) {
                        app.ui5.I7_2.a(reader, "currencyCode")
                    }
                    return DiscountAmount(
                        __typename = __typename!!,
                        amount = amount!!,
                        currencyCode = currencyCode!!,
                    )
                }
            }
        }
    }

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: DiscountAmount,
    ) {
        writer.e0("__typename")
        P4.c_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.e0("amount")
        P4.c_2.a.b(writer, customScalarAdapters, value.amount)
        writer.e0("currencyCode")
        // The enum goes out as its rawValue string through writer.v, with no adapter.
        writer.v(value.currencyCode.rawValue)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "currencyCode")
}
