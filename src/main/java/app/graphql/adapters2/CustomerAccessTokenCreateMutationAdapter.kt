/*
 * Converts the mutation result, whose single field customerAccessTokenCreate goes through
 * CustomerAccessTokenCreatePayloadAdapter, with the same P4.c_2.b wrapping on write and read. o
 * has no check after its loop, so a response that lacks the field gives a mutation with
 * customerAccessTokenCreate null.
 */
package app.graphql.adapters2

import app.storefront3.CustomerAccessTokenCreate
import app.storefront3.CustomerAccessTokenCreateMutation
import T4.X
import T4.e0

object CustomerAccessTokenCreateMutationAdapter : P4.a_2<CustomerAccessTokenCreateMutation> {
  val RESPONSE_FIELDS: List<String> = Gc.s_2.c("customerAccessTokenCreate")
  override fun b(
    writer: T4.f_2, customScalarAdapters: P4.s_2,
      value: CustomerAccessTokenCreateMutation
  ) {
    writer.e0("customerAccessTokenCreate")
    P4.c_2.b(P4.c_2.c(CustomerAccessTokenCreatePayloadAdapter)).b(writer,
        customScalarAdapters, value.customerAccessTokenCreate)
  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerAccessTokenCreateMutation {
    var customerAccessTokenCreate : CustomerAccessTokenCreate? = null
    while(true) {
      // Only branch 0, matching the one name in RESPONSE_FIELDS, stores anything, and any other
      // result breaks out.
      when(reader.X(RESPONSE_FIELDS)) {
        0 -> customerAccessTokenCreate =
            P4.c_2.b(P4.c_2.c(CustomerAccessTokenCreatePayloadAdapter)).o(reader,
            customScalarAdapters)
        else ->break}
    }
    return CustomerAccessTokenCreateMutation(customerAccessTokenCreate = customerAccessTokenCreate)
  }
}
