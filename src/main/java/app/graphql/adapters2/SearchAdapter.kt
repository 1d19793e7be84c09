/*
 * Reads and writes one page of search results. SearchAdapter holds the edges list and the page
 * info. Each edge goes through SearchEdgeAdapter, which reads its cursor and passes the node to
 * ProductListNodeAdapter. Both fromJson methods collect fields until selectName reports no further
 * listed name, then require every field through missingField. A page without pageInfo, or an edge
 * without cursor or node, therefore fails the whole read.
 */
package app.graphql.adapters2

import app.search.state.SearchConnection
import app.search.state.SearchEdge
import app.storefront3.PageInfo
import app.storefront3.ProductListNode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The search's page: `search { edges { cursor node } pageInfo { endCursor hasNextPage } }` (SearchHolderAdapter's). */
object SearchAdapter : Adapter<SearchConnection> {
    val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchConnection {
        var edges: List<SearchEdge>? = null
        var pageInfo: PageInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty edges array reads as an empty list; only an absent edges key throws.
                0 -> edges = SearchEdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // edges is checked before pageInfo.
        return SearchConnection(edges ?: missingField(reader, "edges"), pageInfo ?: missingField(reader, "pageInfo"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchConnection) {
        writer.name("edges")
        SearchEdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}

/** One result: `cursor node { __typename ... on Product { id title vendor priceRange } }`. */
object SearchEdgeAdapter : Adapter<SearchEdge> {
    val RESPONSE_NAMES = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchEdge {
        var cursor: String? = null
        var node: ProductListNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                // The node is non-null and read in full by ProductListNodeAdapter, so every field
                // that adapter requires must be present in each search result.
                1 -> node = ProductListNodeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SearchEdge(cursor ?: missingField(reader, "cursor"), node ?: missingField(reader, "node"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchEdge) {
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        // Written through the same ProductListNodeAdapter, so the node's keys keep that adapter's
        // RESPONSE_NAMES order.
        ProductListNodeAdapter.obj().toJson(writer, customScalarAdapters, value.node)
    }
}
