/*
 * Parses and writes a price object with "__typename", "amount" and "currencyCode", following the
 * same steps as MoneyAdapter2 but producing a Price. The amount string passes through untouched,
 * and the currency string is matched against CurrencyCode.entries. fromJson returns only after all
 * three fields have been seen.
 */
package app.graphql.adapters2

import app.graphql.type.CurrencyCode
import app.storefront3.Price
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PriceAdapter : Adapter<Price> {
    val RESPONSE_NAMES = listOf("__typename", "amount", "currencyCode")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Price {
        var __typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = (StringAdapter).fromJson(reader, customScalarAdapters)
                1 -> amount = (StringAdapter).fromJson(reader, customScalarAdapters)
                2 -> {
                    // entries.find scans the enum in declaration order on every read and returns
                    // the first entry whose rawValue equals the string exactly, so matching is
                    // case-sensitive.
                    val rawValue = reader.nextString()!!
                    // Codes this build does not know map to UNKNOWN__
                    currencyCode =
                        CurrencyCode.entries.find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> {
                    // These checks run only after the loop ends. When several fields are missing,
                    // "__typename" is reported ahead of the others.
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }
                    if (amount == null) {
                        missingField(reader, "amount")
                    }
                    if (currencyCode == null) {
                        missingField(reader, "currencyCode")
                    }
                    return Price(
                        __typename = __typename,
                        amount = amount,
                        currencyCode = currencyCode
                    )
                }
            }
        }
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Price
    ) {
        writer.name("__typename")
        (StringAdapter).toJson(writer, customScalarAdapters, value.__typename)
        writer.name("amount")
        (StringAdapter).toJson(writer, customScalarAdapters, value.amount)
        // currencyCode is written from its rawValue directly, without going through an adapter.
        writer.name("currencyCode").value(value.currencyCode.rawValue)
    }
}
