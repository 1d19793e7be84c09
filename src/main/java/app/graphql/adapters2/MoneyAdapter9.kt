/*
 * Maps Money2, with its GraphQL __typename, amount and currency code, to and from Apollo JSON. The
 * amount stays a string and is never parsed as a number. The currency code becomes a CurrencyCode
 * entry by matching rawValue. toJson writes the fields in a fixed order, whatever order they were
 * read in.
 */
package app.graphql.adapters2

import app.graphql.type.CurrencyCode
import app.storefront3.Money2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import P4.c_2 as Adapters

object MoneyAdapter9 : Adapter<Money2> {
  private val RESPONSE_NAMES = listOf("__typename", "amount", "currencyCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Money2 {
    var _typename: String? = null
    var _amount: String? = null
    var _currencyCode: CurrencyCode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _amount = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // find scans CurrencyCode.entries in declaration order and returns the first entry whose
          // rawValue matches.
          val rawValue = reader.nextString()!!
          // Unrecognised codes map to UNKNOWN__
          _currencyCode = CurrencyCode.entries.find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
        }
        else -> break
      }
    }
    // All three fields are required, __typename included, and missingField throws for the first
    // one that is absent.
    return Money2(
        `typename` = _typename ?: missingField(reader, "__typename"),
        amount = _amount ?: missingField(reader, "amount"),
        currencyCode = _currencyCode ?: missingField(reader, "currencyCode")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Money2) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("amount")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("currencyCode")
    // An UNKNOWN__ code is written with UNKNOWN__'s own rawValue, because the string that was
    // received was not kept.
    writer.value(value.currencyCode.rawValue)
  }
}
