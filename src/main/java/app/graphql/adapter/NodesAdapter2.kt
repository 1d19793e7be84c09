/*
 * Converts between an object with a single nodes list and ItemsConnectionData. Each list element
 * goes through MerchantSectionItemAdapter, aliased here as NodeAdapter, inside a list wrapper that
 * is used by both o and b.
 */
package app.graphql.adapter

import app.model.MerchantSectionItem as Raffle2
import app.graphql.adapter.MerchantSectionItemAdapter as NodeAdapter
import app.model.ItemsConnectionData
import app.ui5.MissingFieldException
import T4.X
import T4.e0

object NodesAdapter2: P4.a_2<ItemsConnectionData> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: ItemsConnectionData) {
        writer.e0("nodes")
        // b uses y on the list wrapper, while o uses o on the same wrapping.
        P4.c_2.a(P4.c_2.c( NodeAdapter)).y(writer, customScalarAdapters, value.nodes)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): ItemsConnectionData {
        var nodes: List<Raffle2>? = null
        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> nodes = P4.c_2.a(P4.c_2.c(NodeAdapter)).o(reader, customScalarAdapters)
                else -> break
            }
        }
        // A nodes field that never appears leaves nodes null, and the elvis branch then reports it
        // through missingField instead of building the model.
        return nodes?.let { ItemsConnectionData(it) } ?:
            MissingFieldException.missingField(reader, "nodes")
    }
}
