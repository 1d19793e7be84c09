/*
 * Converts Money between JSON and objects with three required fields. They are __typename, the
 * amount kept as a string, and a CurrencyCode sent as its raw value. toJson writes them in that
 * order. fromJson accepts any order, maps the currency string to a CurrencyCode entry, and checks
 * that all three were present before building the object.
 */
package app.graphql.adapters2

import app.graphql.type.CurrencyCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.Money
import com.apollographql.apollo.api.missingField

object MoneyAdapter6 : Adapter<Money> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Money) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("amount")
        // amount passes through unchanged as text, so no numeric parsing or rounding happens here;
        // "12.50" stays "12.50".
        StringAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currencyCode")
        writer.value(value.currencyCode.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Money {
        var typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // The !! rejects a JSON null. Any non-null string yields a currencyCode
                    // because of the fallback, so the missing check below fires only when the key
                    // is absent.
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching constant fall back to UNKNOWN__
                    currencyCode = CurrencyCode.entries.firstOrNull { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }

                else -> break
            }
        }

        typename = typename ?: missingField(reader, "__typename")
        amount = amount ?: missingField(reader, "amount")
        currencyCode = currencyCode ?: missingField(reader, "currencyCode")
        // Money's constructor takes currencyCode first, so the arguments follow its parameter
        // order, not the order of fieldNames.
        return Money(currencyCode, typename, amount)
    }

    val fieldNames = listOf("__typename", "amount", "currencyCode")
}
