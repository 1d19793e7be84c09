/*
 * Converts NodesOnlyData, which has a single list field named nodes. Node is an alias for
 * app.model.ClickableItem, and LoyaltyPointsAdapter, wrapped in P4.c_2.a, writes and reads the
 * elements.
 */
package app.graphql.adapter

import app.model.ClickableItem as Node
import app.model.NodesOnlyData
import T4.X
import T4.e0

internal object NodesOnlyAdapter : P4.a_2<NodesOnlyData> {
    internal val RESPONSE_NAMES = listOf(
        "nodes",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: NodesOnlyData,
    ) {
        writer.e0("nodes")
        P4.c_2.a(P4.c_2.c(LoyaltyPointsAdapter)).y(writer, customScalarAdapters, value.nodes)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            NodesOnlyData {
        var nodes: List<Node>? = null

        while(true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> nodes = P4.c_2.a(P4.c_2.c(LoyaltyPointsAdapter)).o(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing nodes field makes o throw, and no empty list is substituted.
        return NodesOnlyData(
          nodes = nodes ?:
              throw app.ui5.I7_2.a(reader, "nodes")
        )
    }
}
