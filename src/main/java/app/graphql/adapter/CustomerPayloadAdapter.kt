/*
 * Converts between an object with the fields id and customer and CustomerPayload, where customer
 * is the aliased CustomerRef model handled by CustomerRefAdapter. o and b use the same two
 * wrappers around that adapter, so reading and writing stay symmetric.
 */
package app.graphql.adapter

import app.model.MobileAppData4 as CustomerRef
import app.graphql.util.FieldBuilder
import app.model.CustomerPayload
import app.ui5.MissingFieldException
import T4.X
import T4.e0

object CustomerPayloadAdapter: P4.a_2<CustomerPayload> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerPayload {
        var id: String? = null
        var customer: CustomerRef? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // If this branch never runs, customer stays null and is passed on as is.
                1 -> customer = P4.c_2.b(P4.c_2.c(CustomerRefAdapter)).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // id is the only field checked before the model is built.
        if (id == null) MissingFieldException.missingField(reader, "id")
        return app.model.CustomerPayload(
            id = id,
            customer = customer
        )
    }

    val RESPONSE_NAMES = listOf("id", "customer")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CustomerPayload) {
        writer.e0("id")
        // customer is supplied here as the next field name; no e0 call for it follows.
        FieldBuilder.writeIdThenName(value.id, "value", writer, value.id, "customer")
        P4.c_2.b(P4.c_2.c(CustomerRefAdapter)).b(writer, customScalarAdapters, value.customer)
    }
}
