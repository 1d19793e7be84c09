/*
 * Converts a MoneyAmount with __typename, amount and currencyCode to and from a field stream.
 * amount is carried as a string. currencyCode moves as the CurrencyCode enum's rawValue text, and
 * reading maps that text back to an enum entry. All three fields are required.
 */
package app.graphql.adapters2

import app.storefront3.MoneyAmount
import app.graphql.type.CurrencyCode
import T4.X
import T4.e0
import T4.v

object MoneyAdapter10 : P4.a_2<MoneyAmount> {
  val RESPONSE_NAMES = listOf("__typename", "amount", "currencyCode")

  override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value:
      MoneyAmount) {
    writer.e0("__typename")
    P4.c_2.a.b(writer, customScalarAdapters, value.__typename)

    writer.e0("amount")
    P4.c_2.a.b(writer, customScalarAdapters, value.amount)

    writer.e0("currencyCode")
    // currencyCode does not go through a P4.c_2 adapter: the writer is handed the enum's rawValue
    // string directly.
    writer.v(value.currencyCode.rawValue)

  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): MoneyAmount {
    var __typename: String? = null
    var amount: String? = null
    var currencyCode: CurrencyCode? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
        1 -> amount = P4.c_2.a.o(reader, customScalarAdapters)
        2 -> {
          // The raw text is compared with each entry's rawValue in turn, and the first entry with
          // equal text is chosen.
          val rawValue = P4.c_2.a.o(reader, customScalarAdapters)
          // Unrecognised raw values map to UNKNOWN__
          currencyCode = CurrencyCode.entries.firstOrNull { it.rawValue == rawValue }
              ?: CurrencyCode.UNKNOWN__
        }
      else -> break
      }
    }
    if (__typename == null) {
      throw app.ui5.I7_2.a(reader, "__typename")
    }
    if (amount == null) {
      throw app.ui5.I7_2.a(reader, "amount")
    }
    // Any currency text that is present maps to some entry, at worst UNKNOWN__. So this throws
    // only when currencyCode never appeared.
    if (currencyCode == null) {
      throw app.ui5.I7_2.a(reader, "currencyCode")
    }
    return MoneyAmount(currencyCode, __typename, amount)
  }
}
