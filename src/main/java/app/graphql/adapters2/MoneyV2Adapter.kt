/*
 * Converts MoneyV2 to and from JSON with the same three fields and reading rules as MoneyAdapter4
 * uses for Money. __typename, amount and currencyCode must all be present, or missingField throws.
 * Unlike amount, the currency is converted between enum and string on both sides.
 */
package app.graphql.adapters2

import app.storefront3.MoneyV2
import app.graphql.type.CurrencyCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter as stringAdapter

internal object MoneyV2Adapter : Adapter<MoneyV2> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "amount",
    "currencyCode"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoneyV2) {
    writer.name("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("amount")
    stringAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("currencyCode")
    // fromJson compares incoming strings against this same rawValue, so the written text is what
    // the lookup on reading matches.
    writer.value(value.currencyCode.rawValue)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyV2 {
    var __typename: String? = null
    var amount: String? = null
    var currencyCode: CurrencyCode? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> amount = stringAdapter.fromJson(reader, customScalarAdapters)
        // Example: a string equal to some entry's rawValue yields that entry. A string no entry
        // carries yields UNKNOWN__. A null from nextString leaves currencyCode null, so building
        // MoneyV2 fails through missingField.
        2 -> currencyCode = reader.nextString()?.let { CurrencyCode.values().find { e -> e.rawValue == it } ?: CurrencyCode.UNKNOWN__ }
        else -> break@loop
      }
    }
    return MoneyV2(
      __typename = __typename ?: missingField(reader, "__typename"),
      amount = amount ?: missingField(reader, "amount"),
      currencyCode = currencyCode ?: missingField(reader, "currencyCode"),
    )
  }
}
