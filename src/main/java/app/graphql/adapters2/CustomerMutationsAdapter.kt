/*
 * Writes and reads a CustomerResponse that holds the customerCreate and customerAccessTokenCreate
 * results. TokenHolder and TokenHolderAdapter are import aliases for CustomerAccessTokenCreate and
 * CustomerAccessTokenCreatePayloadAdapter. Each field passes through the same P4.c_2.b over
 * P4.c_2.c wrapping in both b and o.
 */
package app.graphql.adapters2

import app.storefront3.CustomerPayload
import app.storefront3.CustomerResponse
import app.storefront3.CustomerAccessTokenCreate as TokenHolder
import app.graphql.adapters2.CustomerAccessTokenCreatePayloadAdapter as TokenHolderAdapter
import T4.X
import T4.e0

object CustomerMutationsAdapter : P4.a_2<CustomerResponse> {
    /**
     * In o, index 0 feeds customerCreate and index 1 feeds customerAccessTokenCreate. Any other
     * index from reader.X ends the loop.
     */
    val RESPONSE_FIELDS = listOf("customerCreate", "customerAccessTokenCreate")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CustomerResponse) {
        writer.e0("customerCreate"); P4.c_2.b(P4.c_2.c(CustomerPayloadAdapter)).b(writer, customScalarAdapters, value.customerCreate)
        writer.e0("customerAccessTokenCreate"); P4.c_2.b(P4.c_2.c(TokenHolderAdapter)).b(writer, customScalarAdapters, value.customerAccessTokenCreate)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerResponse {
        var customerCreate: CustomerPayload? = null
        var customerAccessTokenCreate: TokenHolder? = null
        while (true) {
            when (reader.X(RESPONSE_FIELDS)) {
                0 -> customerCreate = P4.c_2.b(P4.c_2.c(CustomerPayloadAdapter)).o(reader, customScalarAdapters)
                1 -> customerAccessTokenCreate = P4.c_2.b(P4.c_2.c(TokenHolderAdapter)).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field is checked, so a reader that reports no known fields yields
        // CustomerResponse(null, null) rather than a throw.
        return CustomerResponse(customerCreate, customerAccessTokenCreate)
    }
}
