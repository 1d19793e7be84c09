package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.sortLabel
import app.norlelia.ArrivalsViewModel
import app.norlelia.StaffData
import app.solsano.Label
import sorting.ArrivalSort

/**
 * The staff list page's body under showList: its header (DetailContent: the count, the filter button [onFilter] and the
 * sort menu), then a spinner, the failure's line, or the staff (AddressScreens.StaffList), whose tap opens one by id.
 */
@Composable
fun ArrivalsList(
    viewModel: ArrivalsViewModel,
    resultState: Result<StaffData>?,
    onFilter: () -> Unit,
    onNavigateToDetail: (String?) -> Unit,
) {
    Column {
        Column(Modifier.padding(horizontal = 16.dp)) { DetailContent(viewModel, onBack = onFilter) }
        val data = resultState?.getOrNull()
        when {
            resultState == null -> CircularProgressIndicator(Modifier.padding(16.dp))
            data == null -> Text("スタッフを読み込めませんでした", Modifier.padding(16.dp))
            else -> AddressScreens.StaffList(data, { onNavigateToDetail(it.toString()) }, viewModel)
        }
    }
}

/** The chosen filter labels (brands) in one scrolling row. */
@Composable
fun LabelList(labels: List<Label>) {
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        labels.forEach { AssistChip({}, { Text(it.name) }, Modifier.padding(end = 8.dp)) }
    }
}

/** The sort menu's entries; the current [order] is marked, a tap picks one through [onSelect]. */
@Composable
fun SortOptions(order: ArrivalSort, onSelect: (ArrivalSort) -> Unit) {
    ArrivalSort.entries.forEach { option ->
        DropdownMenuItem({ Text(if (option == order) "✓ ${sortLabel(option)}" else sortLabel(option)) }, { onSelect(option) })
    }
}
