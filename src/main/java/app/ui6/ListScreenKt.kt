/*
 * Compose screens for an arrivals list and its header, plus a helper that picks a body converter.
 * showList collects the view model's result and filter flows, renders ArrivalsList inside
 * ScreenLayout, and opens a filter sheet whose toggle and clear callbacks write back to the same
 * view model. DetailContent reads that ArrivalsViewModel to show the formatted total, a sort
 * dropdown and the active filter labels. receiveBody tries a list of ContentConverter instances in
 * order against one ByteReadChannel and falls back to the raw channel, NullBody or an exception.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.norlelia.ArrivalsViewModel
import app.norlelia.LabelsViewModel
import app.norlelia.rememberLabelsViewModel
import app.layout.ScreenLayout
import app.ui6.LabelSelectSheet as FilterSheet
import app.menu.FilterAction
import app.menu.SortAction
import app.ui5.MenuRow
import io.ktor.http.content.NullBody
import io.ktor.serialization.ContentConvertException
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import java.util.ArrayList
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The filter sheet is composed ahead of the layout and only while sheetState reports it visible.
 * Show and hide are suspending calls, so they run on the remembered scope. Partial expansion is
 * skipped, so the sheet opens straight to full height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showList(
    onNavigateToDetail: (String?) -> Unit,
    viewModel: ArrivalsViewModel = viewModel()
) {
    val resultState by viewModel.resultState.collectAsState()
    val filters by viewModel.filters.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    if (sheetState.isVisible) {
        FilterSheet(
            filters,
            { coroutineScope.launch { sheetState.hide() } },
            { viewModel.toggleFilter(it) },
            { viewModel.clearFilters() },
            sheetState
        )
    }

    ScreenLayout(false) {
        ArrivalsList(
            viewModel,
            resultState,
            { coroutineScope.launch { sheetState.show() } },
            onNavigateToDetail
        )
    }
}

@Composable
fun DetailContent(
    viewModel: ArrivalsViewModel,
    labelsViewModel: LabelsViewModel = rememberLabelsViewModel(),
    onBack: () -> Unit
) {
    val resultState by viewModel.resultState.collectAsState()
    // getOrNull gives null for both a missing and a failed result, so either case shows "-".
    // Otherwise %,d groups digits by the default locale, so 1234567 becomes "1,234,567" in an
    // English locale.
    val formattedTotalCount = resultState?.getOrNull()?.let { "%,d".format(it.totalCount) } ?: "-"

    val isLoading by viewModel.loadingState.collectAsState()
    val isRefreshing by viewModel.refreshingState.collectAsState()

    val sortOrder by viewModel.sortOrder.collectAsState()

    // Drives the sort DropdownMenu: the sort MenuRow sets it, and it is cleared on dismiss or
    // after a choice.
    val showDatePicker = remember { mutableStateOf(false) }

    val result = resultState
    // Sorting is unavailable until a successful result is loaded and nothing is in progress
    val isSortDisabled = result == null || result.isFailure || isLoading || isRefreshing

    val filters by viewModel.filters.collectAsState()

    val filterLabels = labelsViewModel.filterLabels(filters)

    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.Bottom) {
                Text(text = formattedTotalCount, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(text = "人", fontSize = 13.sp)
            }
            Row {
                MenuRow(
                    FilterAction,
                    onClick = { onBack() },
                )
                Box {
                    MenuRow(
                        SortAction(sortOrder),
                        enabled = !isSortDisabled,
                        onClick = { showDatePicker.value = true },
                    )
                    DropdownMenu(
                        expanded = showDatePicker.value,
                        onDismissRequest = { showDatePicker.value = false }
                    ) {
                        // Picking an option writes the new order to the view model and closes the
                        // menu in the same step.
                        SortOptions(sortOrder) {
                            viewModel.setSortOrder(it)
                            showDatePicker.value = false
                        }
                    }
                }
            }
        }

        if (filterLabels.isNotEmpty()) {
            Column(modifier = Modifier.padding(top = 0.dp)) {
                LabelList(filterLabels)
            }
        }
    }
}

/**
 * Converters run one at a time in list order, because the flow is cold and firstOrNull stops
 * collecting at the first match. A match is either a non-null value or a channel that some
 * converter has already drained, so later converters never see a consumed body.
 */
suspend fun receiveBody(
  mutableList: ArrayList<ContentConverter>,
  body: ByteReadChannel,
  typeInfo: TypeInfo,
  charset: Charset
): Any {
  val result = mutableList.asFlow()
    .map { it.deserialize(charset, typeInfo, body) }
    .firstOrNull { it != null || body.isClosedForRead }
  // Example: converter A returns null without reading and B returns an object, so that object is
  // returned. If no converter reads the body, the still-open channel itself is returned. If the
  // body was consumed with no value, a nullable target type yields NullBody and any other type
  // throws.
  return when {
    result != null -> result
    !body.isClosedForRead -> body
    typeInfo.kotlinType?.isMarkedNullable == true -> NullBody
    else -> throw ContentConvertException("No suitable converter found for $typeInfo")
  }
}
