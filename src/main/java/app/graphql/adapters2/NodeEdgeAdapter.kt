/*
 * Serializes an edge holding one required node, delegating the node's fields to
 * ProductVariantAdapter wrapped in obj(). Reading always produces that adapter's type stored as a
 * Node; writing requires the node to be a VariantPriceNode.
 */
package app.graphql.adapters2

import app.storefront3.Edge
import app.storefront3.Node
import app.storefront3.VariantPriceNode
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object NodeEdgeAdapter : Adapter<Edge> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Edge,
    ) {
        writer.name("node")
        // The cast throws ClassCastException when node is any other Node subtype, so only edges
        // whose node is a VariantPriceNode can be written.
        ProductVariantAdapter.obj().toJson(writer, customScalarAdapters, value.node as VariantPriceNode)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Edge {
        var node: Node? = null
        // Only index 0, "node", continues the loop; a node absent from the input leaves node null,
        // and the check below reports it.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = ProductVariantAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        if (node == null) {
            MissingFieldException.missingField(reader, "node")
        }
        return Edge(
            node = node
        )
    }

    val RESPONSE_NAMES = listOf(
        "node"
    )
}
