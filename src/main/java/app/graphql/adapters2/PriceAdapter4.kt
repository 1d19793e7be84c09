/*
 * Reads and writes PriceData: an amount kept as a string plus a CurrencyCode, with no type name
 * field. Both fields must be present on read, and b writes them in RESPONSE_NAMES order.
 */
package app.graphql.adapters2

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.storefront3.PriceData
import com.apollographql.apollo.api.missingField
import app.graphql.util.ComposeUpdater
import app.graphql.type.CurrencyCode
import T4.X
import T4.e0
import T4.v

public object PriceAdapter4 : a_2<PriceData> {
  public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

  public override fun o(reader: e_2, customScalarAdapters: s_2):
      PriceData {
    var amount: String? = null
    var currencyCode: CurrencyCode? = null

    // Here index 0 is amount and 1 is currencyCode. In the Money-style adapters, index 0 is
    // __typename instead.
    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 ->
            amount =
                c_2.a.o(reader, customScalarAdapters)
        1 ->
            currencyCode =
                ComposeUpdater.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
                  // unknown raw values map to UNKNOWN__
                  CurrencyCode.entries.firstOrNull { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
        else -> break
      }
    }

    if (amount == null) {
      missingField(reader, "amount")
    }

    if (currencyCode == null) {
      missingField(reader, "currencyCode")
    }

    return PriceData(
      amount = amount,
      currencyCode = currencyCode,
    )
  }

  public override fun b(
    writer: f_2,
    customScalarAdapters: s_2,
    `value`: PriceData,
  ) {
    writer.e0("amount")
    c_2.a.b(writer, customScalarAdapters, value.amount)

    writer.e0("currencyCode")
    // The currency is written as the enum's rawValue. A code read as UNKNOWN__ is therefore not
    // written back as the string that was received.
    writer.v(value.currencyCode.rawValue)
  }
}
