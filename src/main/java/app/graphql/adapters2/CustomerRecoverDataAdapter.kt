/*
 * Pairs CustomerRecoverData with its one response name, customerRecover, whose value goes through
 * CustomerUserErrorsAdapter wrapped by P4.c_2.c and then P4.c_2.b in both b and o.
 */
package app.graphql.adapters2

import app.storefront3.CustomerRecoverData
import app.storefront3.CustomerUserErrors
import T4.X
import T4.e0

/** The data of customerRecover: its payload through CustomerUserErrorsAdapter. */
object CustomerRecoverDataAdapter : P4.a_2<CustomerRecoverData> {
    val RESPONSE_NAMES = listOf("customerRecover")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CustomerRecoverData) {
        writer.e0("customerRecover")
        P4.c_2.b(P4.c_2.c(CustomerUserErrorsAdapter)).b(writer, customScalarAdapters, value.customerRecover)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerRecoverData {
        var customerRecover: CustomerUserErrors? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                // customerRecover stays null when index 0 never comes back from reader.X, and the
                // data is built as is with no required-field check.
                0 -> customerRecover = P4.c_2.b(P4.c_2.c(CustomerUserErrorsAdapter)).o(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerRecoverData(customerRecover)
    }
}
