/*
 * Converts Money, which carries __typename, an amount kept as a string, and a CurrencyCode,
 * between response JSON and Kotlin. fromJson accepts the three fields in any order and maps the
 * code string to an enum entry, falling back to UNKNOWN__. It throws on the first required field
 * that is missing. toJson writes the fields in RESPONSE_NAMES order.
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
import app.storefront3.Money
import com.apollographql.apollo.api.missingField

object MoneyAdapter5 : Adapter<Money> {
    /**
     * Indices 0, 1 and 2 in the when below stand for these names in this order.
     */
    val RESPONSE_NAMES = Lists.of("__typename", "amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Money {
        var __typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                }
                1 -> {
                    amount = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                }
                2 -> {
                    val rawValue = ComposeUpdater.readNonNullRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // An unrecognised code becomes UNKNOWN__ rather than an error, so an amount in
                    // an unlisted currency still parses.
                    currencyCode = CurrencyCode.entries.find {
                        it.rawValue == rawValue
                    } ?: CurrencyCode.UNKNOWN__
                }
                else -> break
            }
        }
        if (__typename == null) {
            throw missingField(reader, "__typename")
        }
        if (amount == null) {
            throw missingField(reader, "amount")
        }
        if (currencyCode == null) {
            throw missingField(reader, "currencyCode")
        }
        // The constructor takes currencyCode first, then __typename and amount, which differs from
        // the order in RESPONSE_NAMES.
        return Money(currencyCode, __typename, amount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Money) {
        writer.name("__typename")
        AnyAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("amount")
        AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currencyCode")
        // Writes the enum's rawValue string, so a value parsed as UNKNOWN__ is written with that
        // entry's raw value rather than the original code.
        writer.value(value.currencyCode.rawValue)
    }
}
