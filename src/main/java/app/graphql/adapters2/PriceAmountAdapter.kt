/*
 * Converts a price object of __typename, a string amount and a currencyCode enum to and from JSON.
 * toJson emits the three pairs in RESPONSE_NAMES order without opening an object itself. fromJson
 * gathers them in any order, turns the code string into a CurrencyCode, and reports each absent
 * field through MissingFieldException before constructing PriceAmount2.
 */
package app.graphql.adapters2

import app.graphql.type.CurrencyCode
import app.storefront3.PriceAmount2
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PriceAmountAdapter : Adapter<PriceAmount2> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PriceAmount2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("amount")
        StringAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currencyCode")
        // rawValue is the string the read side looks up in knownValues, so a known code written
        // here reads back as the same enum value.
        writer.value(value.currencyCode.rawValue)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PriceAmount2 {
        var typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while (true) {
            // 0, 1 and 2 are the positions of __typename, amount and currencyCode in
            // RESPONSE_NAMES; other results end the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    amount = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Falling back to UNKNOWN__ keeps unrecognised codes from failing the parse;
                    // only a missing currencyCode key leaves the variable null.
                    currencyCode = CurrencyCode.knownValues().find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> break
            }
        }
        if (typename == null) {
            MissingFieldException.missingField(reader, "__typename")
        }

        if (amount == null) {
            MissingFieldException.missingField(reader, "amount")
        }

        if (currencyCode == null) {
            MissingFieldException.missingField(reader, "currencyCode")
        }
        return PriceAmount2(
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
