/*
 * Maps a CustomerRank to and from its response form. The nested erpAppCustomerRank is handled by
 * RankUpThresholdAdapter (imported as ErpRankAdapter) inside P4.c_2.b(P4.c_2.c(...)). Only id is
 * required.
 */
package app.graphql.adapter

import app.model.CustomerRank
import app.model.ErpAppCustomerRank as ErpRank
import app.graphql.adapter.RankUpThresholdAdapter as ErpRankAdapter
import app.graphql.util.FieldBuilder
import T4.X
import T4.e0

public object CustomerRankAdapter2 : P4.a_2<CustomerRank> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "erpAppCustomerRank")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): CustomerRank {
        var id: String? = null
        var erpAppCustomerRank: ErpRank? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> id = FieldBuilder.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
                // No fallback follows for this field, so when it is absent the model receives
                // null.
                1 -> erpAppCustomerRank = P4.c_2.b(P4.c_2.c(ErpRankAdapter)).o(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerRank(
                id = id ?: app.ui5.I7_2.a(reader, "id"),
                erpAppCustomerRank = erpAppCustomerRank
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: CustomerRank) {
        writer.e0("id")
        // Writes the id value, then the name of the next field
        FieldBuilder.writeStringAndName(value.id, "value", writer, value.id, "erpAppCustomerRank")
        // The same adapter wrapping is used here as in o, so reading and writing agree on the
        // field's shape.
        P4.c_2.b(P4.c_2.c(ErpRankAdapter)).b(writer, customScalarAdapters, value.erpAppCustomerRank)

    }
}
