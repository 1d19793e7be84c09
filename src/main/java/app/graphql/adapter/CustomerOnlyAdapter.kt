/*
 * Wraps a single customer object. b writes the "customer" key and passes the value to
 * CustomerDataAdapter, and o reads that key back through the same adapter into a CustomerResult2.
 * CustomerDataAdapter is an import alias for AnnouncementCountAdapter, which does the nested
 * reading and writing.
 */
package app.graphql.adapter

import app.graphql.adapter.AnnouncementCountAdapter as CustomerDataAdapter
import app.model.Customer3
import app.model.CustomerResult2
import T4.X
import T4.e0

object CustomerOnlyAdapter : P4.a_2<CustomerResult2> {
    /** Callers name the adapter as `instance`. */
    val instance: CustomerOnlyAdapter get() = this

    val responseNames = listOf(
        "customer",
    )

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CustomerResult2) {
        writer.e0("customer")
        P4.c_2.c(CustomerDataAdapter).b(writer, customScalarAdapters, value.customer)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerResult2 {
        var customer: Customer3? = null

        loop@ while (true) {
            when (reader.X(responseNames)) {
                // The nested result is cast to non-null Customer3, so a null value fails at this
                // cast, while an absent key is left for the check after the loop.
                0 -> customer = P4.c_2.c(CustomerDataAdapter).o(reader, customScalarAdapters) as Customer3
                else -> break@loop
            }
        }

        if (customer == null) app.ui5.I7_2.a(reader, "customer")

        return CustomerResult2(
            customer = customer!!,
        )
    }
}
