/*
 * Converts Money to and from JSON: a __typename, an amount kept as a string, and a CurrencyCode.
 * All three fields are required when reading. The currency travels as its rawValue string and is
 * mapped back to the enum by lookup.
 */
package app.graphql.adapters2

import app.storefront3.Money
import app.graphql.type.CurrencyCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter as stringAdapter

internal object MoneyAdapter4 : Adapter<Money> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "amount",
    "currencyCode"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Money) {
    writer.name("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("amount")
    // amount stays a string in both directions, and no numeric parsing happens in this adapter.
    stringAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("currencyCode")
    writer.value(value.currencyCode.rawValue)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Money {
    var __typename: String? = null
    var amount: String? = null
    var currencyCode: CurrencyCode? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> amount = stringAdapter.fromJson(reader, customScalarAdapters)
        // values() is scanned in order for an entry whose rawValue equals the string. A code that
        // matches no entry becomes UNKNOWN__ instead of failing. If nextString gives null, the let
        // is skipped, currencyCode stays null, and missingField throws below.
        2 -> currencyCode = reader.nextString()?.let { CurrencyCode.values().find { e -> e.rawValue == it } ?: CurrencyCode.UNKNOWN__ }
        else -> break@loop
      }
    }
    return Money(
      __typename = __typename ?: missingField(reader, "__typename"),
      amount = amount ?: missingField(reader, "amount"),
      currencyCode = currencyCode ?: missingField(reader, "currencyCode"),
    )
  }
}
