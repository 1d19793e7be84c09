/*
 * Writes and reads Money, made of a __typename, an amount kept as a String, and a CurrencyCode.
 * Reading matches the raw currency text against the CurrencyCode entries, and writing emits the
 * enum's rawValue. All three fields must appear in the reader, or o throws.
 */
package app.graphql.adapters2

import app.graphql.util.ComposeUpdater
import app.storefront3.Money
import app.graphql.type.CurrencyCode
import T4.X
import T4.e0
import T4.v

object MoneyAdapter : P4.a_2<Money> {
    val RESPONSE_FIELDS = listOf("__typename", "amount", "currencyCode")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Money) {
        writer.e0("__typename"); P4.c_2.a.b(writer, customScalarAdapters, value.typename)
        writer.e0("amount"); P4.c_2.a.b(writer, customScalarAdapters, value.amount)
        // An UNKNOWN__ value writes UNKNOWN__'s own rawValue, so an unrecognized code that o read
        // is not carried back out.
        writer.e0("currencyCode"); writer.v(value.currencyCode.rawValue)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Money {
        var typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while (true) {
            when (reader.X(RESPONSE_FIELDS)) {
                0 -> typename = P4.c_2.a.o(reader, customScalarAdapters)
                1 -> amount = P4.c_2.a.o(reader, customScalarAdapters)
                2 -> {
                    // The code is read as plain text first, so an unrecognized value can be mapped
                    // instead of failing. The lookup is a linear scan of CurrencyCode.entries.
                    val raw = ComposeUpdater.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Codes the app does not know fall back to UNKNOWN__
                    currencyCode =
                        CurrencyCode.entries.firstOrNull { it.rawValue == raw } ?: CurrencyCode.UNKNOWN__
                }
                else -> break
            }
        }
        // Named arguments are evaluated top to bottom. With several fields missing, the throw
        // names __typename first, then amount, then currencyCode.
        return Money(
            typename = typename ?: throw app.ui5.I7_2.a(reader, "__typename"),
            amount = amount ?: throw app.ui5.I7_2.a(reader, "amount"),
            currencyCode = currencyCode ?: throw app.ui5.I7_2.a(reader, "currencyCode"),
        )
    }
}
