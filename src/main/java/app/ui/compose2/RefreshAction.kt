package app.ui.compose2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import api.ArrivalItem
import app.norlelia.ArrivalsViewModel
import app.ui6.AddressScreens
import kotlinx.coroutines.launch

/**
 * The staff grid's content (PullToRefreshContent's LazyVerticalGrid): each staff member of [items] a cell of the first
 * commit's LazyListItemLambda kind 0, whose tap calls [onOpen] with the member's id (RunnableTask kind 4); while
 * [hasMore], a last full-width row shows a spinner and, unless a page is already loading ([isRefreshing]), loads the
 * next page after [items] (ArrivalsViewModel.loadMore).
 */
class RefreshAction(
    val viewModel: ArrivalsViewModel,
    val items: List<*>,
    val onOpen: Function1<*, *>,
    val isRefreshing: Boolean,
    val hasMore: Boolean,
) : (LazyGridScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        val staff = items.filterIsInstance<ArrivalItem>()
        val cells = staff.mapNotNull { it.chain }
        scope.items(cells.size, itemContent = LazyListItemLambda(0, cells, onOpen) as @Composable LazyGridItemScope.(Int) -> Unit)
        if (hasMore) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                AddressScreens.ColumnContent {
                    if (!isRefreshing) {
                        viewModel.refreshingState.value = true
                        viewModel.viewModelScope.launch { viewModel.loadMore(staff) }
                    }
                }
            }
        }
    }
}
