package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import api.ArrivalItem
import app.norlelia.ArrivalsViewModel
import app.ui6.AddressScreens
import app.ui6.CellContent
import kotlinx.coroutines.launch
import staff.StaffListItem

/**
 * The staff grid's content (PullToRefreshContent's LazyVerticalGrid): each staff member of [items] a cell whose tap
 * calls [onOpen] with the member's id; while [hasMore], a last full-width row shows a spinner and, unless a page is
 * already loading ([isRefreshing]), loads the next page after [items] (ArrivalsViewModel.loadMore).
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
        val open = onOpen as (Int) -> Unit
        val staff = items.filterIsInstance<ArrivalItem>()
        scope.items(staff) { item ->
            val id = item.staffId.toInt()
            Box(Modifier.clickable { open(id) }.padding(8.dp)) {
                CellContent(item.chain ?: StaffListItem(item.staffId, id, item.name, "", "", item.price, null))
            }
        }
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
