/*
 * Builds NodeListData from a reader whose one required field, "nodes", is read as a list of items
 * through NodeAdapter2 inside the P4.c_2.c and P4.c_2.a wrappers. b writes that list back the same
 * way under the same name.
 */
package app.graphql.adapters2

import app.storefront3.NodeListData
import app.ui5.MissingFieldException
import T4.X
import T4.e0

object NodeListAdapter3 : P4.a_2<NodeListData> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun o(reader: T4.e_2, customScalarAdapters: P4.s_2): NodeListData {
        var nodes: ArrayList<Any?>? = null
        loop@ while (true) {
            when (reader.X(RESPONSE_NAMES)) {
                // The list elements are typed Any?, so nothing here checks what NodeAdapter2
                // produces for each one.
                0 -> nodes = P4.c_2.a(P4.c_2.c(NodeAdapter2)).o(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Unlike the cart and customer wrappers, a missing nodes field is an error here and stops
        // the method.
        if (nodes == null) {
            MissingFieldException.missingField(reader, "nodes")
            throw NullPointerException()
        }
        return NodeListData(nodes)
    }

    override fun b(writer: T4.f_2, customScalarAdapters: P4.s_2, value: NodeListData) {
        writer.e0("nodes")
        P4.c_2.a(P4.c_2.c(NodeAdapter2)).y(writer, customScalarAdapters, value.nodes)
    }
}
