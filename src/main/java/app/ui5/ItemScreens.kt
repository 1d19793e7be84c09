@file:JvmName("ItemScreens")
package app.ui5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.action.ActionHandler
import app.di.createStaffRepository
import app.navigation2.ShowMessageEvent
import app.norlelia.SolsaNoViewModel
import app.norlelia.StaffDetailViewModel
import app.norlelia.ViewStaffDetailFetch
import app.solsano.SolsaNoDetail
import app.solsano.SolsaNoFilterParams
import app.sort.SortOrder
import app.ui6.CellContent
import app.ui6.SolsaNoScreen
import requests.StaffSearchRequest
import staff.StaffListItem

/** A page opened over the two tabs: a coordinate, a staff member, or a staff member's coordinates. */
private sealed interface DraneBexPage {
    data class Coordinate(val cid: Int) : DraneBexPage
    data class Staff(val id: Int) : DraneBexPage
    data class StaffCoordinates(val staffId: Int, val name: String) : DraneBexPage
}

/** The staff-coordinate footer tab (DraneBexEvent): coordinates and staff, their details, a coordinate's products. */
@Composable
fun ItemScreen(handler: ActionHandler) {
    var tab by remember { mutableStateOf(0) }
    val pages = remember { mutableStateListOf<DraneBexPage>() }
    BackHandler(pages.isNotEmpty()) { pages.removeAt(pages.lastIndex) }
    val open: (DraneBexPage) -> Unit = { pages.add(it) }
    Scaffold(bottomBar = { AppBottomBar() }) { padding -> Box(Modifier.padding(padding)) { when (val page = pages.lastOrNull()) {
        is DraneBexPage.Coordinate -> SolsaNoScreen(page.cid.toString(), { open(DraneBexPage.Staff(it.toInt())) }, {}, {},
            { pages.removeAt(pages.lastIndex) }, { id -> handler.navController.navigate(ShowMessageEvent(id)) },
            viewModel(key = "coordinate-${page.cid}"))
        is DraneBexPage.Staff -> StaffDetail(page.id, open)
        is DraneBexPage.StaffCoordinates -> Column {
            Text("${page.name}のコーディネート", Modifier.padding(16.dp))
            CoordinateList(page.staffId, open)
        }
        null -> Column {
            TabRow(selectedTabIndex = tab) {
                Tab(tab == 0, { tab = 0 }, text = { Text("コーディネート") })
                Tab(tab == 1, { tab = 1 }, text = { Text("スタッフ") })
            }
            if (tab == 0) CoordinateList(null, open) else StaffList(open)
        }
    } } }
}

/** The coordinate list, of one staff member or all, filtered by product code and sorted by the chosen order. */
@Composable
private fun CoordinateList(staffId: Int?, open: (DraneBexPage) -> Unit) {
    val viewModel: SolsaNoViewModel = viewModel(key = "coordinates-$staffId")
    val results by viewModel.results.collectAsState()
    val sort by viewModel.sortOrder.collectAsState()
    val keyword by viewModel.searchKeyword.collectAsState()
    var text by remember { mutableStateOf(keyword.orEmpty()) }
    LaunchedEffect(sort, keyword) {
        viewModel.queryParams = SolsaNoFilterParams(userId = staffId?.toString())
        viewModel.refresh()
    }
    Column {
        Row(Modifier.padding(horizontal = 16.dp)) {
            FilterChip(sort == SortOrder.NEWARRIVAL, { viewModel.sortOrder.value = SortOrder.NEWARRIVAL }, { Text("新着順") })
            FilterChip(sort == SortOrder.MOSTPOPULAR, { viewModel.sortOrder.value = SortOrder.MOSTPOPULAR }, { Text("人気順") },
                Modifier.padding(start = 8.dp))
        }
        Row(Modifier.padding(horizontal = 16.dp)) {
            OutlinedTextField(text, { text = it }, Modifier.weight(1f), label = { Text("商品番号") }, singleLine = true)
            TextButton({ viewModel.searchKeyword.value = text.trim().ifEmpty { null } }) { Text("検索") }
        }
        val state = results
        when {
            state == null -> CircularProgressIndicator(Modifier.padding(16.dp))
            state.isFailure -> Text("コーディネートを読み込めませんでした", Modifier.padding(16.dp))
            else -> {
                val list = state.getOrThrow()
                Text("${list.totalCount}件", Modifier.padding(horizontal = 16.dp))
                LazyColumn {
                    items(list.list.filterIsInstance<SolsaNoDetail>()) { item ->
                        Column(Modifier.fillMaxWidth().clickable { open(DraneBexPage.Coordinate(item.cid)) }.padding(16.dp)) {
                            Text("${item.userName} / ${item.shopName.orEmpty()}")
                            Text(item.comment)
                        }
                    }
                }
            }
        }
    }
}

/** The staff list from the REST API, each staff member in the first commit's cell (CellContent: photo, name, store, label, height). */
@Composable
private fun StaffList(open: (DraneBexPage) -> Unit) {
    val staff by produceState<Result<List<StaffListItem>>?>(null) {
        value = runCatching { createStaffRepository().loadList(StaffSearchRequest()).staffList }
    }
    val state = staff
    when {
        state == null -> CircularProgressIndicator(Modifier.padding(16.dp))
        state.isFailure -> Text("スタッフを読み込めませんでした", Modifier.padding(16.dp))
        else -> LazyColumn {
            items(state.getOrThrow()) { item ->
                Box(Modifier.fillMaxWidth().clickable { open(DraneBexPage.Staff(item.id)) }.padding(16.dp)) { CellContent(item) }
            }
        }
    }
}

/** One staff member, with a link to their coordinates. */
@Composable
private fun StaffDetail(id: Int, open: (DraneBexPage) -> Unit) {
    val viewModel: StaffDetailViewModel = viewModel(key = "staff-$id")
    val state by viewModel.detailState.collectAsState()
    LaunchedEffect(id) { ViewStaffDetailFetch(id, viewModel)() }
    val staff = state?.getOrNull()
    when {
        state == null -> CircularProgressIndicator(Modifier.padding(16.dp))
        staff == null -> Text("スタッフが見つかりませんでした", Modifier.padding(16.dp))
        else -> Column(Modifier.padding(16.dp)) {
            Text(staff.name)
            Text(listOfNotNull(staff.chump, staff.title, staff.age?.let { "${it}歳" }).joinToString(" / "))
            Text(staff.note)
            Text(staff.tags.joinToString(" ") { "#$it" })
            TextButton({ open(DraneBexPage.StaffCoordinates(staff.id, staff.name)) }) { Text("コーディネートを見る") }
        }
    }
}
