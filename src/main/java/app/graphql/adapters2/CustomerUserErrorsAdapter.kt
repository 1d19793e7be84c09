/*
 * Reads and writes an object whose only field is a list of customer user errors. Each element is
 * handled through PolymorphicAdapter.CUSTOMER_USER_ERROR, wrapped in the same way on both the read
 * and the write side.
 */
package app.graphql.adapters2

import P4.a_2
import P4.c_2
import P4.s_2
import T4.e_2
import T4.f_2
import app.storefront3.CustomerUserError
import app.storefront3.CustomerUserErrors
import com.apollographql.apollo.api.missingField
import T4.X
import T4.e0

public object CustomerUserErrorsAdapter : a_2<CustomerUserErrors> {
  public val RESPONSE_NAMES: List<String> = listOf("customerUserErrors")

  public override fun o(reader: e_2, customScalarAdapters: s_2):
      CustomerUserErrors {
    var customerUserErrors: List<CustomerUserError>? = null

    while (true) {
      when (reader.X(RESPONSE_NAMES)) {
        0 ->
            customerUserErrors = c_2.a(c_2.c(app.graphql.adapters2.PolymorphicAdapter.CUSTOMER_USER_ERROR)).o(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // The list is required: an absent key throws through missingField. An empty list is not null,
    // so it passes this check.
    if (customerUserErrors == null) {
      missingField(reader, "customerUserErrors")
    }

    return CustomerUserErrors(
      customerUserErrors = customerUserErrors,
    )
  }

  public override fun b(
    writer: f_2,
    customScalarAdapters: s_2,
    `value`: CustomerUserErrors,
  ) {
    writer.e0("customerUserErrors")
    // The element adapter here must stay in step with the one composed in o, or written errors
    // would not read back the same way.
    c_2.a(c_2.c(app.graphql.adapters2.PolymorphicAdapter.CUSTOMER_USER_ERROR)).y(writer,
        customScalarAdapters, value.customerUserErrors)
  }
}
