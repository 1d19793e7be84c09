/*
 * Wraps a single optional customer field. Its contents go to CustomerAdapter through the same
 * composed adapter on read and on write.
 */
package app.graphql.adapters2

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.storefront3.Customer
import app.storefront3.CustomerWrapper
import T4.X
import T4.e0

public object CustomerWrapperAdapter : a_2<CustomerWrapper> {
  public val RESPONSE_NAMES: List<String> = listOf("customer")

  public override fun o(reader: e_2, customScalarAdapters: s_2):
      CustomerWrapper {
    var customer: Customer? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 ->
            customer = c_2.b(c_2.c(app.graphql.adapters2.CustomerAdapter)).o(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // With no missingField check, a response that lacks customer gives a CustomerWrapper whose
    // customer is null.
    return CustomerWrapper(
      customer = customer,
    )
  }

  public override fun b(
    writer: f_2,
    customScalarAdapters: s_2,
    `value`: CustomerWrapper,
  ) {
    writer.e0("customer")
    c_2.b(c_2.c(app.graphql.adapters2.CustomerAdapter)).b(writer, customScalarAdapters,
        value.customer)
  }
}
