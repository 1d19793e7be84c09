package app.actions

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.navigation2.ShowMessageEvent
import app.search.state.SearchQuery
import app.search.ui.SearchItemContent
import app.storefront3.ProductListNode
import app.ui6.productContent
import app.state.UiState
import app.tabs.TabItem

/** The labels of ScreenContentLambda's buttons. */
object ActionComposables {
    /** The close button (kind 0). */
    @JvmField
    val closeLabel: @Composable RowScope.() -> Unit = { Text("閉じる") }
}

/** The title of a top bar (kind 1): the text that [state] holds. */
@Suppress("UNUSED_PARAMETER")
fun ActionContentLambda(state: MutableState<*>, kind: Int): @Composable () -> Unit = { Text(state.value?.toString().orEmpty()) }

/** A tab's label (kind 9): its title. */
@Suppress("UNUSED_PARAMETER")
fun TabLabelLambda(tab: TabItem, kind: Int): @Composable () -> Unit = { Text(tab.title) }

/**
 * The search results' grid content (kind 6): one cell per product (a tap opens it), then a full row in which the first
 * commit's SearchItemContent asks for the next page while there is one ([options] is the search's query).
 */
@Suppress("UNUSED_PARAMETER")
fun ResultsGridLambda(items: List<*>, handler: ActionHandler, state: UiState, options: Any?, kind: Int): LazyGridScope.() -> Unit = {
    items(items) { node ->
        node as ProductListNode
        with(handler) { productContent(node) { navController.navigate(ShowMessageEvent(node.id)) } }
    }
    item(span = { GridItemSpan(maxLineSpan) }) { SearchItemContent(state, handler, options as SearchQuery)(GridRowScope) }
}

/** A grid's full row as the item scope that SearchItemContent's next-page item takes (the row is the grid's width). */
private object GridRowScope : LazyItemScope {
    override fun Modifier.fillParentMaxSize(fraction: Float) = fillMaxSize(fraction)
    override fun Modifier.fillParentMaxWidth(fraction: Float) = fillMaxWidth(fraction)
    override fun Modifier.fillParentMaxHeight(fraction: Float) = fillMaxHeight(fraction)
}
