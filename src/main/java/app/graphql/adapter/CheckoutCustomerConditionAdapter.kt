/*
 * Converts between an object with the fields id and checkoutCustomerAccountCondition and
 * CheckoutCustomerCondition. o loops until the field index falls outside its branches, stores each
 * known field, checks that both are present, then builds the model. b emits the same two fields in
 * RESPONSE_NAMES order. The condition travels as its rawValue string in both directions.
 */
package app.graphql.adapter
import app.graphql.util.ComposeUpdater

import app.graphql.util.FieldBuilder
import app.graphql.schema.CustomerAccountCondition
import app.model.CheckoutCustomerCondition
import app.ui5.MissingFieldException
import T4.X
import T4.e0
import T4.v

object CheckoutCustomerConditionAdapter: P4.a_2<CheckoutCustomerCondition> {
    /**
     * The when branches in o are keyed by each name's position here, so reordering this list
     * without reordering those branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES = listOf("id", "checkoutCustomerAccountCondition")
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CheckoutCustomerCondition {
        var id: String? = null
        var checkoutCustomerAccountCondition: CustomerAccountCondition? = null
        while (true) {
            // A branch that runs more than once overwrites the value stored earlier; any index
            // other than 0 or 1 ends the loop.
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readId(
                    reader,
                    "reader",
                    customScalarAdapters,
                    "customScalarAdapters",
                    "raw"
                )
                1 -> {
                    // find checks entries in declaration order and keeps the first whose rawValue
                    // equals this string.
                    val rawValue = ComposeUpdater.readString(
                        reader,
                        "reader",
                        customScalarAdapters,
                        "customScalarAdapters"
                    )
                    // Raw values without a matching entry become UNKNOWN__
                    checkoutCustomerAccountCondition =
                        CustomerAccountCondition.entries.find { it.rawValue == rawValue }
                            ?: CustomerAccountCondition.UNKNOWN__
                }
                else -> break
            }
        }
        if (id == null) MissingFieldException.missingField(reader, "id")
        if (checkoutCustomerAccountCondition == null) MissingFieldException.missingField(
            reader,
            "checkoutCustomerAccountCondition"
        )
        return CheckoutCustomerCondition(
            id = id,
            checkoutCustomerAccountCondition = checkoutCustomerAccountCondition
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CheckoutCustomerCondition) {
        writer.e0("id")
        FieldBuilder.writeIdThenName(value.id, "value", writer, value.id, "checkoutCustomerAccountCondition")
        // Only rawValue is written, so a value read as UNKNOWN__ is written back as UNKNOWN__'s
        // own rawValue, not as the string first received.
        writer.v(value.checkoutCustomerAccountCondition.rawValue)
    }
}
