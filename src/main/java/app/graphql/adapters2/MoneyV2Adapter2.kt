/*
 * Converts a MoneyV2 of __typename, amount and currencyCode. The two string fields go through
 * P4.c_2.a, while currencyCode crosses as its rawValue string. b passes rawValue to v, and o reads
 * a string and maps it back to a CurrencyCode. All three fields are checked after the loop.
 */
package app.graphql.adapters2

import app.storefront3.MoneyV2
import app.graphql.util.FieldBuilder as JsonStrings
import app.graphql.type.CurrencyCode
import T4.X
import T4.e0
import T4.v

object MoneyV2Adapter2 : P4.a_2<MoneyV2> {
  val RESPONSE_FIELDS: List<String> = Gc.t_2.k("__typename", "amount", "currencyCode")
  override fun b(
    writer: T4.f_2, customScalarAdapters: P4.s_2, value: MoneyV2
  ) {
    writer.e0("__typename")
    P4.c_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.e0("amount")
    P4.c_2.a.b(writer, customScalarAdapters, value.amount)
    writer.e0("currencyCode")
    writer.v(value.currencyCode.rawValue)
  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): MoneyV2 {
    var __typename : String? = null
    var amount : String? = null
    var currencyCode : CurrencyCode? = null
    while(true) {
      when(reader.X(RESPONSE_FIELDS)) {
        0 -> __typename = P4.c_2.a.o(reader, customScalarAdapters)
        1 -> amount = P4.c_2.a.o(reader, customScalarAdapters)
        2 -> {
          val rawValue = JsonStrings.readString(reader, "reader", customScalarAdapters,
              "customScalarAdapters")
          // The first entry of knownValues whose rawValue equals the string is chosen. A string
          // that matches none becomes UNKNOWN__ instead of failing, so currencyCode is never null
          // once this branch has run.
          currencyCode = CurrencyCode.knownValues.find {
            it.rawValue == rawValue
          } ?: CurrencyCode.UNKNOWN__
        }
        else ->break}
    }
    __typename ?: app.ui5.I7_2.a(reader, "__typename")
    amount ?: app.ui5.I7_2.a(reader, "amount")
    currencyCode ?: app.ui5.I7_2.a(reader, "currencyCode")
    return MoneyV2(__typename = __typename,amount = amount,currencyCode = currencyCode)
  }
}
