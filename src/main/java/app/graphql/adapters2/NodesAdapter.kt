/*
 * Writes and reads Nodes, a single list of ProductVariant, which is an alias for VariantPriceNode.
 * Each element is handled by ProductVariantAdapter.NODE.
 */
package app.graphql.adapters2

import app.storefront3.Nodes
import app.storefront3.VariantPriceNode as ProductVariant
import T4.X
import T4.e0

object NodesAdapter : P4.a_2<Nodes> {
    val RESPONSE_FIELDS = listOf("nodes")

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: Nodes) {
        writer.e0("nodes"); P4.c_2.a(P4.c_2.c(ProductVariantAdapter.NODE)).y(writer, customScalarAdapters, value.nodes)
    }

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): Nodes {
        var nodes: ArrayList<ProductVariant>? = null
        // With only one field there is no when. The loop continues while reader.X yields 0, and
        // any other result ends it.
        while (reader.X(RESPONSE_FIELDS) == 0) {
            nodes = P4.c_2.a(P4.c_2.c(ProductVariantAdapter.NODE)).o(reader, customScalarAdapters)
        }
        // A reader that never yields index 0 leaves nodes null, which leads to the throw.
        return Nodes(nodes ?: throw app.ui5.I7_2.a(reader, "nodes"))
    }
}
