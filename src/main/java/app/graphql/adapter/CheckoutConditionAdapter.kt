/*
 * Maps a CheckoutCondition between its response form and the model, turning the
 * checkoutCustomerAccountCondition string into a CustomerAccountCondition entry when reading and
 * back into that entry's rawValue when writing. Both fields are required and fall back to
 * app.ui5.I7_2.a when missing.
 */
package app.graphql.adapter

import app.graphql.schema.CustomerAccountCondition
import app.model.CheckoutCondition
import app.graphql.util.ComposeUpdater
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0
import T4.v

public object CheckoutConditionAdapter : P4.a_2<CheckoutCondition> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "checkoutCustomerAccountCondition")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CheckoutCondition {
        var id: String? = null
        var checkoutCustomerAccountCondition: CustomerAccountCondition? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                1 -> {
                    // The condition is read as a plain string and matched below, not passed to an
                    // enum adapter.
                    val rawValue = ComposeUpdater.readString(reader, "reader", customScalarAdapters,
                            "customScalarAdapters")
                    // Raw values that match no known entry map to UNKNOWN__
                    checkoutCustomerAccountCondition =
                            CustomerAccountCondition.entries.firstOrNull { it.rawValue == rawValue }
                                    ?: CustomerAccountCondition.UNKNOWN__
                }
                else -> break
            }
        }
        return CheckoutCondition(
                id = id ?: app.ui5.I7_2.a(reader, "id"),
                checkoutCustomerAccountCondition = checkoutCustomerAccountCondition
                        ?: app.ui5.I7_2.a(reader, "checkoutCustomerAccountCondition")
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CheckoutCondition) {
        writer.e0("id")
        // Writes the id value, then the name of the next field
        FieldBuilder.writeStringAndName(value.id, "value", writer, value.id, "checkoutCustomerAccountCondition")
        // UNKNOWN__ writes its own rawValue, so an unmatched string read in o is not kept.
        writer.v(value.checkoutCustomerAccountCondition.rawValue)

    }
}
