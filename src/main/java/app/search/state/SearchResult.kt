package app.search.state

import app.storefront3.PageInfo
import app.storefront3.ProductListNode
import com.apollographql.apollo.api.Query

/** The data of SearchQuery: the search's page of results. */
data class SearchResult(
    val search: SearchConnection,
) : Query.Data

data class SearchConnection(
    val edges: List<SearchEdge>,
    val pageInfo: PageInfo,
)

/** One result: its cursor and the product (the only kind of result the app asks for). */
data class SearchEdge(
    val cursor: String,
    val node: ProductListNode,
)
