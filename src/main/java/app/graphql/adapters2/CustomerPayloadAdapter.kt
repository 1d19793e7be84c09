/*
 * Pairs a CustomerPayload with the two names in RESPONSE_NAMES. b passes each name to writer.e0
 * and then the matching value to an adapter that P4.c_2 builds around CustomerAdapter4 or
 * PolymorphicAdapter.CUSTOMER_USER_ERROR. o rebuilds the payload from the indices that reader.X
 * returns. Each field uses the same wrapping chain in both methods.
 */
package app.graphql.adapters2

import app.storefront3.CustomerPayload
import app.storefront3.CustomerRecord
import app.storefront3.CustomerUserError
import T4.X
import T4.e0

/** customerCreate { customer { id displayName email } customerUserErrors { __typename field message } } */
object CustomerPayloadAdapter : P4.a_2<CustomerPayload> {
    /**
     * Index 0 is customer and 1 is customerUserErrors in o's when branches.
     */
    val RESPONSE_NAMES = listOf("customer", "customerUserErrors")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CustomerPayload) {
        writer.e0("customer")
        P4.c_2.b(P4.c_2.c(CustomerAdapter4)).b(writer, customScalarAdapters, value.customer)
        writer.e0("customerUserErrors")
        P4.c_2.a(P4.c_2.c(PolymorphicAdapter.CUSTOMER_USER_ERROR)).y(writer, customScalarAdapters, value.customerUserErrors)
    }

    /**
     * Any result of reader.X other than 0 or 1 ends the loop; if a name repeats, the later value
     * overwrites the earlier one.
     */
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerPayload {
        var customer: CustomerRecord? = null
        var customerUserErrors: List<CustomerUserError>? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> customer = P4.c_2.b(P4.c_2.c(CustomerAdapter4)).o(reader, customScalarAdapters)
                1 -> customerUserErrors = P4.c_2.a(P4.c_2.c(PolymorphicAdapter.CUSTOMER_USER_ERROR)).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // customer stays null when it was never read, while a missing customerUserErrors is
        // replaced by the result of app.ui5.I7_2.a(reader, "customerUserErrors").
        return CustomerPayload(customer, customerUserErrors ?: app.ui5.I7_2.a(reader, "customerUserErrors"))
    }
}
