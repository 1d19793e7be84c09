/*
 * Converts CheckoutTotals to and from totalTaxAmount and subtotalAmount, and each field has its
 * own nested adapter: MoneyOutputAdapter or MoneyFieldAdapter. o gathers both in a numbered loop
 * but checks only subtotalAmount, so totalTaxAmount may reach the constructor as null.
 */
package app.graphql.adapters2

import app.storefront3.CheckoutTotals
import app.storefront3.MoneyFieldData
import app.storefront3.MoneyOutputData
import T4.X
import T4.e0

object CheckoutTotalsAdapter2 : P4.a_2<CheckoutTotals> {
  val RESPONSE_FIELDS: List<String> = Gc.t_2.k("totalTaxAmount", "subtotalAmount")
  override fun b(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2,
    value: CheckoutTotals
  ) {
    writer.e0("totalTaxAmount")
    // Unlike subtotalAmount, totalTaxAmount has an extra P4.c_2.b wrapper around its adapter. o
    // wraps it the same way, and the two sides must stay matched.
    P4.c_2.b(P4.c_2.c(MoneyOutputAdapter)).b(writer, customScalarAdapters,
        value.totalTaxAmount)
    writer.e0("subtotalAmount")
    P4.c_2.c(MoneyFieldAdapter).b(writer, customScalarAdapters, value.subtotalAmount)
  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CheckoutTotals {
    var totalTaxAmount : MoneyOutputData? = null
    var subtotalAmount : MoneyFieldData? = null
    while(true) {
      when(reader.X(RESPONSE_FIELDS)) {
        0 -> totalTaxAmount = P4.c_2.b(P4.c_2.c(MoneyOutputAdapter)).o(reader,
            customScalarAdapters)
        1 -> subtotalAmount = P4.c_2.c(MoneyFieldAdapter).o(reader, customScalarAdapters)
        else ->break}
    }
    subtotalAmount ?: app.ui5.I7_2.a(reader, "subtotalAmount")
    return CheckoutTotals(totalTaxAmount = totalTaxAmount,subtotalAmount = subtotalAmount)
  }
}
