/*
 * Maps a Money object with __typename, amount and currencyCode to and from a response. The amount
 * stays a string as read. The currency string is matched against CurrencyCode.entries on input and
 * written back from the enum's rawValue on output.
 */
package app.graphql.adapters2

import app.graphql.util.ComposeUpdater.readRawValue
import app.storefront3.Money
import app.graphql.type.CurrencyCode
import com.apollographql.apollo.api.missingField
import T4.X
import T4.e0
import T4.v

object MoneyAdapter3 : P4.a_2<Money> {
  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Money {
    var typename: String? = null
    var amount: String? = null
    var currencyCode: CurrencyCode? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> typename = P4.c_2.a.o(reader, customScalarAdapters)
        1 -> amount = P4.c_2.a.o(reader, customScalarAdapters)
        2 -> {
          val rawValue = readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Codes without a matching entry fall back to UNKNOWN__
          currencyCode = CurrencyCode.entries.find { it.rawValue == rawValue } ?: CurrencyCode.UNKNOWN__
        }
        else -> break
      }
    }

    // Because of the UNKNOWN__ fallback, missingField for currencyCode fires only when that entry
    // never appears at all.
    return Money(
      typename = typename ?: missingField(reader, "__typename"),
      amount = amount ?: missingField(reader, "amount"),
      currencyCode = currencyCode ?: missingField(reader, "currencyCode")
    )
  }

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Money) {
    writer.e0("__typename")
    P4.c_2.a.b(writer, customScalarAdapters, value.typename)
    writer.e0("amount")
    P4.c_2.a.b(writer, customScalarAdapters, value.amount)
    writer.e0("currencyCode")
    // The string originally read is not stored, so an UNKNOWN__ value writes UNKNOWN__'s own
    // rawValue, not the code that came in.
    writer.v(value.currencyCode.rawValue)
  }

  val RESPONSE_NAMES = listOf("__typename", "amount", "currencyCode")
}
