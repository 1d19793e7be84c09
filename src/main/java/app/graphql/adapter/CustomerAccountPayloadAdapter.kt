/*
 * Converts between an object with the fields id and customer and CustomerAccountPayload. The
 * nested customer object is delegated to CustomerRecordAdapter through the same two wrappers in
 * both o and b, and b writes the fields in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.util.FieldBuilder
import app.model.CustomerAccountPayload
import app.model.CustomerRecord
import app.ui5.MissingFieldException
import T4.X
import T4.e0

object CustomerAccountPayloadAdapter: P4.a_2<CustomerAccountPayload> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerAccountPayload {
        var id: String? = null
        var customer: CustomerRecord? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readId(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // customer is read through CustomerRecordAdapter inside two wrappers, and b uses
                // the same wrapping so both directions match.
                1 -> customer = P4.c_2.b(
                    P4.c_2.c(
                        CustomerRecordAdapter
                    )
                ).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is checked here, so customer can reach the constructor as null when its field
        // never appears.
        if (id == null) MissingFieldException.missingField(reader, "id")
        return CustomerAccountPayload(
            id = id,
            customer = customer
        )
    }

    val RESPONSE_NAMES = listOf("id", "customer")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CustomerAccountPayload) {
        writer.e0("id")
        // The next field name, customer, is handed to this helper, and no separate e0 call for it
        // precedes its value.
        FieldBuilder.writeIdThenName(value.id, "value", writer, value.id, "customer")
        P4.c_2.b(P4.c_2.c( CustomerRecordAdapter)).b(writer, customScalarAdapters, value.customer)
    }
}
