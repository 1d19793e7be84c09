package listing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.action.ActionHandler
import app.search.state.SearchQuery
import app.search.ui.SearchItemContent
import app.state.UiState

/**
 * The vendor page's content in compiled form (padding, composer, `$changed`): the first commit's
 * app.search.ui.SearchItemContent over the vendor's search state, as the results page builds it.
 */
class VendorListing(
    private val response: UiState,
    private val handler: ActionHandler,
    private val query: SearchQuery,
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { SearchItemContent(response, handler, query)(padding) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
