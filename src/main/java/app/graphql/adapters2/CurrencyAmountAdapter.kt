/*
 * Reads and writes a money amount object with three required fields: __typename, amount kept as a
 * string, and currencyCode. fromJson collects the fields in whatever order the reader yields them,
 * then checks that all three were seen before building the value. toJson writes bare name/value
 * pairs in RESPONSE_NAMES order and leaves the enclosing object to the caller, as obj() does where
 * these adapters are nested.
 */
package app.graphql.adapters2

import app.graphql.type.CurrencyCode
import app.storefront3.CurrencyAmount
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CurrencyAmountAdapter : Adapter<CurrencyAmount> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrencyAmount,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("amount")
        StringAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currencyCode")
        // The enum is written as its rawValue string, the same form the read side matches against.
        writer.value(value.currencyCode.rawValue)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CurrencyAmount {
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        var typename: String? = null
        while (true) {
            // Indices follow RESPONSE_NAMES: 0 is __typename, 1 amount and 2 currencyCode; any
            // other result leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    amount = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A code not found among knownValues becomes UNKNOWN__ rather than failing, so
                    // currencyCode ends up non-null whenever the key is present, even with an
                    // unrecognised code.
                    currencyCode = CurrencyCode.knownValues().find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> break
            }
        }
        // Each required field left null after the loop is reported through MissingFieldException
        // under its JSON name.
        if (typename == null) {
            MissingFieldException.missingField(reader, "__typename")
        }

        if (amount == null) {
            MissingFieldException.missingField(reader, "amount")
        }

        if (currencyCode == null) {
            MissingFieldException.missingField(reader, "currencyCode")
        }
        return CurrencyAmount(
            currencyCode = currencyCode,
            typename = typename,
            amount = amount
        )
    }

    val RESPONSE_NAMES = listOf(
        "__typename",
        "amount",
        "currencyCode"
    )
}
