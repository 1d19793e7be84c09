package app.graphql.adapter

import app.graphql.adapter.ActionItemAdapter as NodeFieldAdapter
import app.model.Node as ActionItem
import app.model.NodesData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object NodesAdapter7 : Adapter<NodesData> {
  val RESPONSE_NAMES = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodesData {
    var nodes: List<ActionItem>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array of objects; an empty array gives an empty list, which counts
        // as present.
        0 -> nodes = NodeFieldAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only an absent "nodes" key throws through missingField.
    return NodesData(
      nodes = nodes ?: missingField(reader, "nodes")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodesData) {
    writer.name("nodes")
    // Writes every node as an object inside one array.
    NodeFieldAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }
}
