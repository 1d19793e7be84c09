/*
 * Maps __typename, amount and currencyCode between reader and writer as MoneyOutputData, and each
 * of the three must be present. amount is kept as the string read, with no conversion to a number.
 * The currency string from ComposeUpdater.readString is resolved to the first CurrencyCode entry
 * whose value equals it. Writing emits the three fields in RESPONSE_NAMES order.
 */
package app.graphql.adapters2

import app.graphql.util.ComposeUpdater
import app.storefront3.MoneyOutputData
import app.graphql.type.CurrencyCode
import app.ui5.MissingFieldException
import T4.X
import T4.e0
import T4.v

object MoneyOutputAdapter : P4.a_2<MoneyOutputData> {
    val RESPONSE_NAMES = listOf("__typename", "amount", "currencyCode")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): MoneyOutputData {
        var typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        loop@ while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> typename = P4.c_2.a.o(reader, customScalarAdapters) as String
                1 -> amount = P4.c_2.a.o(reader, customScalarAdapters) as String
                2 -> {
                    val rawValue = ComposeUpdater.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // An unrecognised currency string becomes CurrencyCode.UNKNOWN__, and the
                    // original text is not kept anywhere. Writing such a value back gives the
                    // value of UNKNOWN__, not what was read.
                    currencyCode = CurrencyCode.entries.firstOrNull { it.value == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> break@loop
            }
        }
        if (typename == null) {
            MissingFieldException.missingField(reader, "__typename")
            throw NullPointerException()
        }
        if (amount == null) {
            MissingFieldException.missingField(reader, "amount")
            throw NullPointerException()
        }
        // Because of the UNKNOWN__ fallback, currencyCode is null here only if its field was
        // absent from the input.
        if (currencyCode == null) {
            MissingFieldException.missingField(reader, "currencyCode")
            throw NullPointerException()
        }
        // The argument order is currencyCode, typename, amount, which differs from RESPONSE_NAMES.
        return MoneyOutputData(currencyCode, typename, amount)
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: MoneyOutputData) {
        writer.e0("__typename")
        P4.c_2.a.b(writer, customScalarAdapters, value.typename)
        writer.e0("amount")
        P4.c_2.a.b(writer, customScalarAdapters, value.amount)
        writer.e0("currencyCode")
        writer.v(value.currencyCode.value)
    }
}
