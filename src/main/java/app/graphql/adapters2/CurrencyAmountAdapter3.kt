/*
 * Maps a CurrencyAmountData to and from the JSON fields __typename, amount and currencyCode,
 * turning the code string into a CurrencyCode entry. Both methods handle only the fields, not the
 * braces around them, so the caller opens and closes the object.
 */
package app.graphql.adapters2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.storefront3.CurrencyAmountData
import app.graphql.type.CurrencyCode

object CurrencyAmountAdapter3: Adapter<CurrencyAmountData> {
  /**
   * selectName returns a name's position in this list, and the when branches below match on that
   * position, so the list order and the branch numbers must change together.
   */
  val RESPONSE_NAMES = listOf("__typename", "amount", "currencyCode")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrencyAmountData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("amount")
    StringAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("currencyCode")
    writer.value(value.currencyCode.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrencyAmountData {
    var typename: String? = null
    var amount: String? = null
    var currencyCode: CurrencyCode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // The match is an exact string compare against every entry, and the string of an unknown
          // code is not kept, so a later toJson writes the raw value of UNKNOWN__ instead.
          val rawValue = reader.nextString()!!
          // Codes that are not known map to UNKNOWN__
          currencyCode = CurrencyCode.entries.find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
        }
        else -> break
      }
    }

    // missingField throws, so the constructor is reached only when all three keys were read.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    if (amount == null) {
      missingField(reader, "amount")
    }

    if (currencyCode == null) {
      missingField(reader, "currencyCode")
    }

    return CurrencyAmountData(
      __typename = typename,
      amount = amount,
      currencyCode = currencyCode
    )
  }
}
