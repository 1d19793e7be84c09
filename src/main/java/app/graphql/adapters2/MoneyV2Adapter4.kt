/*
 * Maps a MoneyV2Data to and from the JSON fields __typename, amount and currencyCode, keeping
 * amount as a string and resolving currencyCode to a CurrencyCode entry. Neither method opens or
 * closes the object, so the caller must do that.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.storefront3.MoneyV2Data
import app.graphql.type.CurrencyCode

object MoneyV2Adapter4: Adapter<MoneyV2Data> {
  /**
   * selectName returns 0, 1 or 2 for these names in this order, which are the indexes the when
   * branches match.
   */
  val RESPONSE_NAMES = listOf("__typename", "amount", "currencyCode")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MoneyV2Data) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("amount")
    StringAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("currencyCode")
    writer.value(value.currencyCode.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyV2Data {
    var typename: String? = null
    var amount: String? = null
    var currencyCode: CurrencyCode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // For example, a code string that is absent from CurrencyCode.entries becomes UNKNOWN__,
          // and a later toJson writes the raw value of UNKNOWN__ in place of that string.
          val rawValue = reader.nextString()!!
          // Codes that are not known map to UNKNOWN__
          currencyCode = CurrencyCode.entries.find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
        }
        else -> break
      }
    }

    // Each missingField call throws, which ends parsing before the constructor when a key was
    // never seen.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    if (amount == null) {
      missingField(reader, "amount")
    }

    if (currencyCode == null) {
      missingField(reader, "currencyCode")
    }

    return MoneyV2Data(
      __typename = typename,
      amount = amount,
      currencyCode = currencyCode
    )
  }
}
