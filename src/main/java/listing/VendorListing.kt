package listing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.navigation2.ShowMessageEvent
import app.search.state.SearchQuery
import app.search.state.SearchResult
import app.ui6.productContent
import graphql.QueryResult

/** The vendor page's content: the products that [response] holds, two a row; a tap opens the product's page. */
@Suppress("UNUSED_PARAMETER")
class VendorListing(
    private val response: QueryResult<SearchResult>,
    private val handler: ActionHandler,
    private val query: SearchQuery,
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.padding(padding)) {
                items(response.data?.search?.edges.orEmpty(), key = { it.cursor }) { edge ->
                    with(handler) { productContent(edge.node) { navController.navigate(ShowMessageEvent(edge.node.id)) } }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
