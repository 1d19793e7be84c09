/*
 * Converts a Price between response JSON and Kotlin with the same three fields and rules as
 * MoneyAdapter5. __typename and amount are read as strings, and currencyCode is matched against
 * CurrencyCode entries with UNKNOWN__ as the fallback. All three must be present. toJson writes
 * them in RESPONSE_NAMES order.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.type.CurrencyCode
import app.graphql.util.ComposeUpdater
import app.graphql.util.Lists
import app.storefront3.Price
import com.apollographql.apollo.api.missingField

object PriceAdapter2 : Adapter<Price> {
    val RESPONSE_NAMES = Lists.of("__typename", "amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Price {
        var __typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                }
                1 -> {
                    // The cast to String throws if the value is another JSON type. A numeric
                    // amount therefore fails here rather than being converted.
                    amount = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                }
                2 -> {
                    val rawValue = ComposeUpdater.readNonNullRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // For example, a raw value that matches no entry's rawValue makes find return
                    // null, and the elvis operator turns that into UNKNOWN__.
                    currencyCode = CurrencyCode.entries.find {
                        it.rawValue == rawValue
                    } ?: CurrencyCode.UNKNOWN__
                }
                else -> break
            }
        }
        // The checks run in this order, so when several fields are missing the error names
        // __typename.
        if (__typename == null) {
            throw missingField(reader, "__typename")
        }
        if (amount == null) {
            throw missingField(reader, "amount")
        }
        if (currencyCode == null) {
            throw missingField(reader, "currencyCode")
        }
        return Price(currencyCode, __typename, amount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Price) {
        writer.name("__typename")
        AnyAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("amount")
        AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currencyCode")
        writer.value(value.currencyCode.rawValue)
    }
}
