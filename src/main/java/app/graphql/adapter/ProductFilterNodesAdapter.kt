/*
 * Maps ProductFilterNodes to and from a JSON object whose nodes field is an array of
 * ProductFilterNode items, each converted by ProductFilterNodeAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.ProductFilterNode
import app.model.ProductFilterNodes
import app.ui5.MissingFieldException

public object ProductFilterNodesAdapter : Adapter<ProductFilterNodes> {
  public val RESPONSE_NAMES: List<String> = listOf("nodes")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductFilterNodes
  ) {
    writer.name("nodes")
    // nodes is written as a list whose elements each pass through the non-null
    // ProductFilterNodeAdapter.
    Adapters.list(Adapters.notNull(ProductFilterNodeAdapter)).toJson(writer,
        customScalarAdapters, value.nodes)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductFilterNodes {
    var nodes: ArrayList<ProductFilterNode>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The cast requires the list adapter's result to be an ArrayList. An empty JSON array
        // gives an empty but non-null list, so it passes the missingField check.
        0 -> nodes = Adapters.list(Adapters.notNull(ProductFilterNodeAdapter)).fromJson(reader,
            customScalarAdapters) as ArrayList<ProductFilterNode>
        else -> break
      }
    }
    if (nodes == null) {
      MissingFieldException.missingField(reader, "nodes")
    }
    return ProductFilterNodes(nodes)
  }
}
