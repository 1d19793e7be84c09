/*
 * Converts a total amount object with three required fields to and from JSON: __typename and
 * amount as strings and currencyCode as a CurrencyCode enum. Writing emits the pairs in
 * RESPONSE_NAMES order into an object the caller opens. Reading accepts them in any order, maps
 * the code string onto the enum, and then checks that each field was seen before TotalAmount is
 * built.
 */
package app.graphql.adapters2

import app.graphql.type.CurrencyCode
import app.storefront3.TotalAmount
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TotalAmountAdapter : Adapter<TotalAmount> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TotalAmount,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("amount")
        StringAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currencyCode")
        // The enum goes out as its rawValue, matching the lookup done in fromJson.
        writer.value(value.currencyCode.rawValue)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TotalAmount {
        var typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while (true) {
            // Branch numbers track RESPONSE_NAMES: 0 is __typename, 1 amount and 2 currencyCode.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    amount = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // For example, a currencyCode string that matches no rawValue in knownValues
                    // yields UNKNOWN__, so the value still parses and the missing-field check for
                    // currencyCode passes.
                    currencyCode = CurrencyCode.knownValues().find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> break
            }
        }
        // A field still null here was never present in the input; each is reported under its JSON
        // name.
        if (typename == null) {
            MissingFieldException.missingField(reader, "__typename")
        }

        if (amount == null) {
            MissingFieldException.missingField(reader, "amount")
        }

        if (currencyCode == null) {
            MissingFieldException.missingField(reader, "currencyCode")
        }
        return TotalAmount(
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
