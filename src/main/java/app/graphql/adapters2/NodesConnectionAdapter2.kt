/*
 * Maps NodesConnection to and from a JSON object whose only field, nodes, is an array. Each
 * element goes through NodeAdapter3, wrapped by Adapters.obj inside Adapters.list, and is typed
 * only as Any.
 */
package app.graphql.adapters2

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.storefront3.NodesConnection
import app.ui5.MissingFieldException

object NodesConnectionAdapter2: Adapter<NodesConnection> {
  val RESPONSE_NAMES: List<String> = listOf("nodes")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NodesConnection,
  ) {
    writer.name("nodes");
    Adapters.list(Adapters.obj(NodeAdapter3)).write(writer, customScalarAdapters, value.nodes);
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): NodesConnection {
    var `nodes` : List<Any>? =null
    while (true){
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `nodes` = Adapters.list(Adapters.obj(NodeAdapter3)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any selectName result other than 0 ends the loop, so a nodes value read earlier is kept. If
    // no nodes key was seen, the reader and the name go to missingField.
    return NodesConnection(
        nodes = `nodes` ?: MissingFieldException.missingField(reader,"nodes" )
    )
  }
}
