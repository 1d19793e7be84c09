/*
 * Converts NodesConnectionData, whose one field is a list of nodes. The import alias makes Node
 * mean app.model.MetafieldPayload. Each element goes through MetafieldPayloadAdapter wrapped by
 * P4.c_2.a, so b calls y with the whole list and o gets a List back.
 */
package app.graphql.adapter

import app.model.MetafieldPayload as Node
import app.model.NodesConnectionData
import T4.X
import T4.e0

internal object NodesDataAdapter : P4.a_2<NodesConnectionData> {
    internal val RESPONSE_NAMES = listOf(
        "nodes",
    )

    public override fun b(
        writer: T4.f_2,
        customScalarAdapters: P4.s_2,
        `value`: NodesConnectionData,
    ) {
        writer.e0("nodes")
        P4.c_2.a(P4.c_2.c(MetafieldPayloadAdapter)).y(writer, customScalarAdapters, value.nodes)
    }

    public override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2):
            NodesConnectionData {
        var nodes: List<Node>? = null

        while(true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> nodes = P4.c_2.a(P4.c_2.c(MetafieldPayloadAdapter)).o(reader, customScalarAdapters)
                else -> break
            }
        }

        return NodesConnectionData(
          nodes = nodes ?:
              throw app.ui5.I7_2.a(reader, "nodes")
        )
    }
}
