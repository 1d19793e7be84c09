/*
 * Maps a money amount between its response form and MoneyAmount. o gathers __typename, amount and
 * a currencyCode converted from its raw string; b writes all three back in RESPONSE_NAMES order.
 * amount is kept as a String both ways, and no arithmetic is done on it.
 */
package app.graphql.adapters2

import app.graphql.util.FieldBuilder as ReaderSupport
import app.storefront3.MoneyAmount
import app.graphql.type.CurrencyCode
import T4.X
import T4.e0
import T4.v

object MoneyAmountAdapter : P4.a_2<MoneyAmount> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): MoneyAmount {
        var __typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> amount = P4.c_2.a.o(reader, customScalarAdapters)
                2 -> {
                    // The currency arrives as a plain string and is converted in the next step.
                    val _v = ReaderSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")

                    // The match is an exact comparison with each rawValue, taking the first hit in
                    // allValues order.
                    currencyCode = CurrencyCode.allValues.find { it.rawValue == _v }

                    // Codes this build does not know fall back to UNKNOWN__
                    if (currencyCode == null) {
                        // Because only the enum is stored, a received code that no entry matches
                        // is written back as UNKNOWN__'s rawValue, not as the original text.
                        currencyCode = CurrencyCode.UNKNOWN__
                    }
                }
                else -> {
                    if (__typename == null) {
                        app.ui5.I7_2.a(reader, "__typename")
                    }
                    if (amount == null) {
                        app.ui5.I7_2.a(reader, "amount")
                    }
                    // This check catches only a response that lacks currencyCode entirely, since
                    // every read of it assigns some value.
                    if (currencyCode == null) {
                        app.ui5.I7_2.a(reader, "currencyCode")
                    }
                    return MoneyAmount(
                        __typename = __typename!!,
                        amount = amount!!,
                        currencyCode = currencyCode!!,
                    )
                }
            }
        }
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: MoneyAmount) {
        writer.e0("__typename")
        P4.c_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.e0("amount")
        P4.c_2.a.b(writer, customScalarAdapters, value.amount)
        writer.e0("currencyCode")
        // The currency is written as the enum's rawValue through writer.v.
        writer.v(value.currencyCode.rawValue)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "currencyCode")
}
