/*
 * Reads and writes a CustomerHolder (alias of CustomerActivitiesHolder) made of a required id and
 * an optional customer. In both b and o the customer goes through CheckCircleIconCache, an alias
 * for ErpActivitiesAdapter, wrapped as P4.c_2.b around P4.c_2.c. This keeps the write and read
 * paths symmetric.
 */
package app.graphql.adapter

import app.model.CustomerActivitiesHolder as CustomerHolder
import app.graphql.adapter.ErpActivitiesAdapter as CheckCircleIconCache
import app.model.CustomerRef2
import app.graphql.util.FieldBuilder as JsonOutlines
import T4.X
import T4.e0
import T4.v

object IdCustomerAdapter : P4.a_2<CustomerHolder> {
    /** Callers name the adapter as `instance`. */
    val instance: IdCustomerAdapter get() = this

    val responseNames = listOf(
        "id",
        "customer",
    )

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CustomerHolder) {
        writer.e0("id")
        writer.v(value.id)
        writer.e0("customer")
        P4.c_2.b(P4.c_2.c(CheckCircleIconCache)).b(writer, customScalarAdapters, value.customer)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerHolder {
        var id: String? = null
        var customer: CustomerRef2? = null

        while (true) {
            when (reader.X(responseNames)) {
                0 -> id = JsonOutlines.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // The result is cast to nullable CustomerRef2?, so a null customer is accepted.
                // Unlike id, it has no check after the loop and stays null in the result when the
                // key is absent.
                1 -> customer = P4.c_2.b(P4.c_2.c(CheckCircleIconCache)).o(reader, customScalarAdapters) as CustomerRef2?
                else -> break
            }
        }

        if (id == null) app.ui5.I7_2.a(reader, "id")

        return CustomerHolder(
            id = id!!,
            customer = customer,
        )
    }
}
