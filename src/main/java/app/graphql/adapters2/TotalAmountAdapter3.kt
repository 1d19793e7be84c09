/*
 * Converts a Price built from __typename, amount and currencyCode, with steps matching
 * SubtotalAmountAdapter2 and MoneyAdapter7. All three fields are required on read, and b writes
 * them in RESPONSE_NAMES order, emitting the currency as its enum rawValue.
 */
package app.graphql.adapters2

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.storefront3.Price
import com.apollographql.apollo.api.missingField
import app.graphql.util.ComposeUpdater
import app.graphql.type.CurrencyCode
import T4.X
import T4.e0
import T4.v

public object TotalAmountAdapter3 : a_2<Price> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "currencyCode")

  public override fun o(reader: e_2, customScalarAdapters: s_2):
      Price {
    var typeName: String? = null
    var amount: String? = null
    var currencyCode: CurrencyCode? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> typeName = c_2.a.o(reader, customScalarAdapters)
        1 ->
            amount =
                c_2.a.o(reader, customScalarAdapters)
        // The raw currency string is compared with each entry's rawValue in declaration order. For
        // example, a code not among the entries becomes UNKNOWN__, so a Price cannot show which
        // unmatched code it came from.
        2 ->
            currencyCode =
                ComposeUpdater.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
                  // unknown raw values map to UNKNOWN__
                  CurrencyCode.entries.firstOrNull { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
                }
        else -> break
      }
    }

    if (typeName == null) {
      missingField(reader, "__typename")
    }

    if (amount == null) {
      missingField(reader, "amount")
    }

    // missingField throws rather than returning, so the Price below is never built with a field
    // left unset.
    if (currencyCode == null) {
      missingField(reader, "currencyCode")
    }

    return Price(
      currencyCode = currencyCode,
      typeName = typeName,
      amount = amount,
    )
  }

  public override fun b(
    writer: f_2,
    customScalarAdapters: s_2,
    `value`: Price,
  ) {
    writer.e0("__typename")
    c_2.a.b(writer, customScalarAdapters, value.typeName)

    writer.e0("amount")
    c_2.a.b(writer, customScalarAdapters, value.amount)

    writer.e0("currencyCode")
    writer.v(value.currencyCode.rawValue)
  }
}
