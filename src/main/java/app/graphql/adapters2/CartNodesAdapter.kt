/*
 * Converts a JSON object whose only field, "nodes", is an array of objects into CartNodes and
 * back. Each element is read and written through CartNodeItemAdapter wrapped in obj() and list().
 */
package app.graphql.adapters2

import app.storefront3.CartNodeItem
import app.storefront3.CartNodes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CartNodesAdapter : Adapter<CartNodes> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartNodes {
        var nodes: List<CartNodeItem>? = null
        while(true) {
            when (   (reader.selectName(   (RESPONSE_NAMES   )))   ) {
                // list() produces one CartNodeItem per array element, in array order. An empty
                // array gives an empty list, which passes the null check below.
                0 -> nodes = (CartNodeItemAdapter.obj().list())
                    .fromJson(reader, customScalarAdapters)
                else -> {
                    // Without the key, missingField throws instead of returning CartNodes.
                    if (nodes == null) {
                        missingField(reader, "nodes")
                    }
                    return CartNodes(
                        nodes  =  nodes
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CartNodes) {
        writer.name( "nodes" )
        (CartNodeItemAdapter.obj().list())
            .toJson(writer, customScalarAdapters, value.nodes)
    }
}
