/*
 * Reads and writes one page of results: a list of IdEntry nodes, each handled by
 * ItemKeyA.nodeAdapter, together with a PageInfo handled by PageInfoAdapter. Unlike the
 * neighbouring adapters this one has no id, and both fields are required. toJson writes nodes
 * first and then pageInfo, and leaves the enclosing object to the caller.
 */
package app.graphql.adapter

import P4.c_2.notNull
import P4.a_2 as Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import app.model.PageInfo
import app.model.PagedNodes
import app.ui5.MissingFieldException
import P4.c_2.list
import app.model.IdEntry

/** 페이지 노드 정보. */
object PagedNodesAdapter : Adapter<PagedNodes> {
  val RESPONSE_NAMES = listOf("nodes", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : PagedNodes {
    var nodes: List<IdEntry>? = null
    var pageInfo: PageInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The JSON array under nodes comes back as a whole List<IdEntry>, with each element
        // handled by the wrapped element adapter.
        0 -> nodes = list(notNull(ItemKeyA.nodeAdapter)).fromJson(reader, customScalarAdapters)
        1 -> pageInfo = notNull(PageInfoAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only null is rejected here, so an empty nodes array still passes and yields PagedNodes with
    // an empty list.
    checkNotNull(nodes) { MissingFieldException.throwMissing(reader, "nodes") }
    checkNotNull(pageInfo) { MissingFieldException.throwMissing(reader, "pageInfo") }
    return PagedNodes(nodes, pageInfo)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PagedNodes) {
    writer.name("nodes"); list(notNull(ItemKeyA.nodeAdapter)).toJson(writer, customScalarAdapters, value.nodes)
    writer.name("pageInfo"); notNull(PageInfoAdapter).toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
