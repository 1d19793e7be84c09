/*
 * Builds a CustomerWrapperData from reader and writes one back under the single name "customer".
 * The customer value itself goes through CustomerAdapter3 inside the P4.c_2.c and P4.c_2.b
 * wrappers, and o and b must keep that wrapping the same.
 */
package app.graphql.adapters2

import app.storefront3.CustomerRecord as CustomerData2
import app.graphql.adapters2.CustomerAdapter4 as CustomerAdapter3
import app.storefront3.CustomerWrapperData
import T4.X
import T4.e0

object CustomerAdapter2 : P4.a_2<CustomerWrapperData> {
    val RESPONSE_NAMES = listOf("customer")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerWrapperData {
        var customer: CustomerData2? = null
        loop@ while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                // CustomerAdapter3 here is the import alias for CustomerAdapter4, and
                // CustomerData2 is the alias for CustomerRecord; neither is a separate type in
                // this package.
                0 -> customer = P4.c_2.b(P4.c_2.c(CustomerAdapter3)).o(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A customer absent from the input stays null and is passed on unchecked.
        return CustomerWrapperData(customer)
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CustomerWrapperData) {
        writer.e0("customer")
        P4.c_2.b(P4.c_2.c(CustomerAdapter3)).b(writer, customScalarAdapters, value.customer)
    }
}
