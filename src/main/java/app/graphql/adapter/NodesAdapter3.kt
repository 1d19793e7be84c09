/*
 * Converts an object with a single "nodes" array into Areas and back, reading and writing each
 * element through AreaNodeAdapter. The list itself is required, so if "nodes" never appears,
 * missingField is called.
 */
package app.graphql.adapter

import app.ui5.MissingFieldException
import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model.AreaNode
import app.model.Areas

data object NodesAdapter3: Adapter<Areas> {
  val RESPONSE_FIELDS = listOf("nodes")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Areas {
    var nodes: kotlin.collections.List<AreaNode>? = null
    // Fields
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // Each element goes through notNull(AreaNodeAdapter), and the list itself is not wrapped
        // in nullable, unlike the optional fields in the other adapters here.
        0 -> nodes = Adapters.list(Adapters.notNull(AreaNodeAdapter)).read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return Areas(nodes = nodes ?: MissingFieldException.missingField(reader, "nodes"))
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Areas
  ) {
    writer.name("nodes")
    Adapters.list(Adapters.notNull(AreaNodeAdapter)).write(writer, customScalarAdapters, value.nodes)
  }
}
