/*
 * Extends a paged search result. It reads the end cursor from an ItemHolder source, requests the
 * query after that cursor, and writes the concatenated connection back through the client.
 */
package app.search.ui

import com.apollographql.apollo.api.Optional.Absent as I_2
import P4.J_2
import P4.c
import V4.e
import V4.f
import V4.i_2
import app.state.UiState as CacheStorage
import app.action.ActionHandler
import app.search.status.ItemHolder
import app.search.state.SearchConnection
import app.search.state.SearchQuery
import app.search.state.SearchResult

// Loads the page after the current cursor, appends its edges to the cached result and publishes the change.
internal suspend fun searchPageFetch(
    query: SearchQuery,
    source: CacheStorage,
    pageRequest: ActionHandler,
) {
    val dispatchers = pageRequest.storefrontClient
    val cursor = ((source as ItemHolder).data as SearchResult).search.pageInfo.endCursor
    // A null cursor becomes Absent, so the request starts from the first page.
    val after = cursor?.let { J_2(it) } ?: I_2
    // If the response carries no data, the function returns and the cache stays unchanged.
    val response = dispatchers.c(
        query.copy(after = after),
    ).e(i_2.NetworkOnly).b().c ?: return
    val existing = (source.data as SearchResult).search.edges
    // Old edges stay first. The response's pageInfo replaces the old one, so the cursor and
    // hasNextPage advance.
    val merged = SearchConnection(
        edges = existing + response.search.edges,
        pageInfo = response.search.pageInfo,
    )
    val combined = SearchResult(search = merged)
    val store = dispatchers.f()
    val merge = store.F0(query, combined)
    dispatchers.f().j0(merge)
}
