/*
 * Wraps a single optional product node. o reads the node entry through NodeAdapters.PRODUCT_NODE,
 * and b writes it back under "node".
 */
package app.graphql.adapters2

import app.storefront3.EdgeNode
import app.storefront3.ProductNode
import T4.X
import T4.e0

object EdgeNodeAdapter : P4.a_2<EdgeNode> {
    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): EdgeNode {
        var node: ProductNode? = null

        while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                0 -> node = P4.c_2.b(P4.c_2.c(NodeAdapters.PRODUCT_NODE)).o(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing node entry leaves node null, since nothing here calls missingField.
        return EdgeNode(
            node = node
        )
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: EdgeNode) {
        writer.e0("node")
        P4.c_2.b(P4.c_2.c(NodeAdapters.PRODUCT_NODE)).b(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("node")
}
