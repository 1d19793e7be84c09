/*
 * Maps PriceData to and from __typename, amount and currencyCode on a JSON object the caller has
 * already opened, keeping the amount as its string and the code as a CurrencyCode entry.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.storefront3.PriceData
import app.graphql.type.CurrencyCode

object PriceAdapter3: Adapter<PriceData> {
  val RESPONSE_NAMES = listOf("__typename", "amount", "currencyCode")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PriceData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("amount")
    StringAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("currencyCode")
    // The enum goes out as its raw string, the same form fromJson compares against.
    writer.value(value.currencyCode.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriceData {
    var typename: String? = null
    var amount: String? = null
    var currencyCode: CurrencyCode? = null
    // Keys may arrive in any order; once selectName returns anything outside 0 to 2, the loop
    // stops and the checks below decide whether the object was complete.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          val rawValue = reader.nextString()!!
          // Codes that are not known map to UNKNOWN__
          currencyCode = CurrencyCode.entries.find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
        }
        else -> break
      }
    }

    // missingField throws, so only a fully populated PriceData is built; when several keys are
    // missing, __typename is reported first.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    if (amount == null) {
      missingField(reader, "amount")
    }

    if (currencyCode == null) {
      missingField(reader, "currencyCode")
    }

    return PriceData(
      __typename = typename,
      amount = amount,
      currencyCode = currencyCode
    )
  }
}
