package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.norlelia.SolsaNoInitialRefresh
import app.norlelia.SolsaNoViewModel
import app.norlelia.StaffDetailViewModel
import app.norlelia.ViewStaffDetailFetch
import app.solsano.SolsaNoDetail
import app.solsano.SolsaNoFilterParams
import app.sort.SortOrder
import app.ui6.SolsaNoScreen
import app.ui6.showList

/** A compiled-form call's body: [body] composed with the caller's composer. */
@Suppress("UNCHECKED_CAST")
private fun composeWith(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

/** The staff tab's staff list page (RouteContent kind 0): the first commit's showList; a staff member's tap opens them (by id). */
object StaffListScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Content(onNavigate: (Any?) -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
        showList({ id -> id?.toIntOrNull()?.let(onNavigate) })
    }
}

/**
 * A staff member's page (RouteContent kind 1): their name, store, title, age, note and tags, and a link to only their
 * coordinates ([onNavigateOther] with the coordinate filter); [onNavigate] opens a coordinate by its id.
 */
object StaffDetailScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Content(staffId: String, onNavigate: (Any?) -> Unit, onNavigateOther: (Any?) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { StaffDetail(staffId, onNavigateOther) }
}

/** The coordinate list (RouteContent kind 2) that [filterParams] filters; a coordinate's tap opens it (by id). */
object SolsaNoListScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Content(filterParams: SolsaNoFilterParams, onNavigate: (Any?) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { CoordinateList(filterParams, onNavigate) }
}

/**
 * A coordinate's page (RouteContent's last kind): the first commit's SolsaNoScreen; its staff member opens through
 * [onStaff] (by id), another coordinate list through [onList] (by tag), a coordinate through [onDetail], and a product
 * through [onProduct] (its Shopify id); back pops the scene's [navController].
 */
object SolsaNoDetailScreen {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Content(
        navController: NavController, solsaNoId: String, onStaff: (Any?) -> Unit, onList: (Any?) -> Unit,
        onDetail: (Any?) -> Unit, onProduct: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        SolsaNoScreen(
            solsaNoId, { onStaff(it.toInt()) }, { onList(SolsaNoFilterParams(tag = it)) }, { onDetail(it.toInt()) },
            { navController.popBackStack() }, { onProduct(it) }, viewModel(key = "coordinate-$solsaNoId"),
        )
    }
}

/** The coordinate list that [params] filters, by product code and the chosen order. */
@Composable
private fun CoordinateList(params: SolsaNoFilterParams, open: (Any?) -> Unit) {
    val viewModel: SolsaNoViewModel = viewModel(key = "coordinates-$params")
    val results by viewModel.results.collectAsState()
    val sort by viewModel.sortOrder.collectAsState()
    val keyword by viewModel.searchKeyword.collectAsState()
    var text by remember { mutableStateOf(keyword.orEmpty()) }
    LaunchedEffect(sort, keyword) {
        viewModel.queryParams = params
        SolsaNoInitialRefresh(viewModel)()
    }
    Column {
        params.userName?.let { Text("${it}のコーディネート", Modifier.padding(16.dp)) }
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
                        Column(Modifier.fillMaxWidth().clickable { open(item.cid) }.padding(16.dp)) {
                            Text("${item.userName} / ${item.shopName.orEmpty()}")
                            Text(item.comment)
                        }
                    }
                }
            }
        }
    }
}

/** One staff member, with a link to their coordinates. */
@Composable
private fun StaffDetail(staffId: String, openCoordinates: (Any?) -> Unit) {
    val viewModel: StaffDetailViewModel = viewModel(key = "staff-$staffId")
    val state by viewModel.detailState.collectAsState()
    LaunchedEffect(staffId) { staffId.toIntOrNull()?.let { ViewStaffDetailFetch(it, viewModel)() } }
    val staff = state?.getOrNull()
    when {
        state == null -> CircularProgressIndicator(Modifier.padding(16.dp))
        staff == null -> Text("スタッフが見つかりませんでした", Modifier.padding(16.dp))
        else -> Column(Modifier.padding(16.dp)) {
            Text(staff.name)
            Text(listOfNotNull(staff.chump, staff.title, staff.age?.let { "${it}歳" }).joinToString(" / "))
            Text(staff.note)
            Text(staff.tags.joinToString(" ") { "#$it" })
            TextButton({ openCoordinates(SolsaNoFilterParams(userId = staff.id.toString(), userName = staff.name)) }) {
                Text("コーディネートを見る")
            }
        }
    }
}
