package app.search.state

import app.storefront3.PageInfo
import app.storefront3.ProductListNode
import com.apollographql.apollo.api.Query

/** The data of SearchQuery: the search's page of results; its products are the results' items. */
data class SearchResult(
    val search: SearchConnection,
) : Query.Data, app.search.SearchResponse {
    override val results: app.search.SearchResponse.Results get() = app.search.SearchResponse.Results(search.edges.map { it.node })
}

data class SearchConnection(
    val edges: List<SearchEdge>,
    val pageInfo: PageInfo,
)

/** One result: its cursor and the product (the only kind of result the app asks for). */
data class SearchEdge(
    val cursor: String,
    val node: ProductListNode,
)
