/*
 * Converts the payload of an access-token creation. customerAccessToken goes through
 * AccessTokenAdapter, and customerUserErrors goes through PolymorphicAdapter.ADAPTER_14 as a list.
 * Write and read wrap each nested adapter the same way, and o requires only customerUserErrors, so
 * customerAccessToken stays null when it never appears.
 */
package app.graphql.adapters2

import app.storefront3.AccessToken as CustomerAccessToken
import app.storefront3.CustomerAccessTokenCreate
import app.storefront3.CustomerUserError
import T4.X
import T4.e0

object CustomerAccessTokenCreatePayloadAdapter : P4.a_2<CustomerAccessTokenCreate> {
  val RESPONSE_FIELDS: List<String> = Gc.t_2.k("customerAccessToken", "customerUserErrors")
  override fun b(
    writer: T4.f_2, customScalarAdapters: P4.s_2,
      value: CustomerAccessTokenCreate
  ) {
    writer.e0("customerAccessToken")
    P4.c_2.b(P4.c_2.c(AccessTokenAdapter)).b(writer, customScalarAdapters,
        value.customerAccessToken)
    writer.e0("customerUserErrors")
    // The list goes to y rather than b, unlike the single-value field above.
    P4.c_2.a(P4.c_2.c(PolymorphicAdapter.ADAPTER_14)).y(writer, customScalarAdapters,
        value.customerUserErrors)
  }

  override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerAccessTokenCreate {
    var customerAccessToken : CustomerAccessToken? = null
    var customerUserErrors : List< CustomerUserError>? = null
    while(true) {
      // Branch 0 pairs with "customerAccessToken" and branch 1 with "customerUserErrors", their
      // positions in RESPONSE_FIELDS.
      when(reader.X(RESPONSE_FIELDS)) {
        0 -> customerAccessToken = P4.c_2.b(P4.c_2.c(AccessTokenAdapter)).o(reader,
            customScalarAdapters)
        1 -> customerUserErrors = P4.c_2.a(P4.c_2.c(PolymorphicAdapter.ADAPTER_14)).o(reader,
            customScalarAdapters)
        else ->break}
    }
    customerUserErrors ?:
        app.ui5.I7_2.a(reader, "customerUserErrors")
    return CustomerAccessTokenCreate(customerAccessToken = customerAccessToken,customerUserErrors =
        customerUserErrors)
  }
}
