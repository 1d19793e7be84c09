/*
 * Maps CustomerProduct to and from a field stream. It has an id, an optional customer handled by
 * LegacyResourceAdapter, and a required product handled by ProductAdapter. b writes them in
 * FIELD_NAMES order; o collects them in any order and afterwards checks only id and product.
 */
package app.graphql.adapter

import app.model.*
import app.model.CustomerInfo as Customer
import app.model.DesignProduct as Product
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

internal object CustomerProductAdapter : P4.a_2<CustomerProduct> {

    val FIELD_NAMES = listOf("id", "customer", "product")

    override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        value: CustomerProduct,
    ) {
        writer.e0("id")
        val id = value.id
        FieldBuilder.writeStringAndName(id, "value", writer, id, "customer")
        P4.c_2.b(P4.c_2.c(LegacyResourceAdapter)).b(writer, customScalarAdapters, value.customer)
        // The "customer" name travels with the id write, but the customer write passes no next
        // name, so "product" needs its own e0 call here.
        writer.e0("product")
        P4.c_2.c(ProductAdapter).b(writer, customScalarAdapters, value.product)
    }

    override fun o(
        reader: T4.e_2,
        customScalarAdapters: P4.s_2,
    ): CustomerProduct {
        var id: String? = null
        var customer: Customer? = null
        var product: Product? = null

        while (true) {
            when (reader.X(FIELD_NAMES)) {
                0 -> id = FieldBuilder.readString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> customer = P4.c_2.b(P4.c_2.c(LegacyResourceAdapter)).o(reader, customScalarAdapters)
                2 -> product = P4.c_2.c(ProductAdapter).o(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) {
            app.ui5.I7_2.a(reader, "id")
            throw NullPointerException()
        }
        // customer has no check after the loop, so a response without it gives CustomerProduct(id,
        // null, product).
        if (product == null) {
            app.ui5.I7_2.a(reader, "product")
            throw NullPointerException()
        }

        return CustomerProduct(id, customer, product)
    }
}
