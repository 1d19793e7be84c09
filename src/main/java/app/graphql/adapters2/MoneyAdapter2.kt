/*
 * Converts a JSON money object with "__typename", "amount" and "currencyCode" into a Money and
 * back. The amount stays the string it was received as. The currency code becomes a CurrencyCode
 * entry by matching its rawValue. All three fields are required.
 */
package app.graphql.adapters2

import app.graphql.type.CurrencyCode
import app.storefront3.Money
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MoneyAdapter2 : Adapter<Money> {
    val RESPONSE_NAMES = listOf("__typename", "amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Money {
        var __typename: String? = null
        var amount: String? = null
        var currencyCode: CurrencyCode? = null
        while(true) {
            when (   (reader.selectName(   (RESPONSE_NAMES   )))   ) {
                0 -> __typename = (StringAdapter).fromJson(reader, customScalarAdapters)
                // amount is kept as text, so nothing here parses or rounds it; for example,
                // "19.90" stays "19.90".
                1 -> amount = (StringAdapter).fromJson(reader, customScalarAdapters)
                2 -> {
                    // The currency field must be a JSON string; if nextString returns null, the !!
                    // turns it into an exception before the lookup.
                    val rawValue = reader.nextString()!!
                    // Codes this build does not know map to UNKNOWN__
                    currencyCode = CurrencyCode.entries.find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
                else -> {
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }
                    if (amount == null) {
                        missingField(reader, "amount")
                    }
                    if (currencyCode == null) {
                        missingField(reader, "currencyCode")
                    }
                    return Money(
                        __typename  =  __typename   ,
                        amount  =  amount   ,
                        currencyCode  =  currencyCode
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Money) {
        writer.name( "__typename" )
        (StringAdapter).toJson(writer, customScalarAdapters, value.__typename)
        writer.name( "amount" )
        (StringAdapter).toJson(writer, customScalarAdapters, value.amount)
        // The original code string is not stored. A code read as UNKNOWN__ is therefore written
        // back as UNKNOWN__'s own rawValue, not the text that came in.
        writer.name( "currencyCode" ).value( value.currencyCode.rawValue)
    }
}
