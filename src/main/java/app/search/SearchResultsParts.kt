package app.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.PriceBounds
import app.model.SearchQueryData
import app.navigation2.ShowMessageEvent
import app.search.state.SearchQuery
import app.search.state.SearchResult
import app.search.ui.SnapRangeCallback
import app.search.ui.searchPageFetch
import app.serialization.QueryJson
import app.state.ItemHolder
import app.state.UiState
import app.ui.list.PriceRangeFilter
import app.ui.list.ProductQueryCondition
import app.ui5.AppBottomBar
import app.ui5.NetworkClient
import app.ui5.ProductListItem
import kotlinx.coroutines.launch
import app.model.SearchQuery as SearchFiltersQuery

/** The search results screen's frame: a top bar, a bottom bar, and the content inside their padding. */
@Composable
fun ScaffoldHelper(
    topBarContent: @Composable () -> Unit,
    bottomBarContent: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(topBar = topBarContent, bottomBar = bottomBarContent, content = content)
}

context(ActionHandler)
@Composable
fun topBarContent() {
    TopAppBar(
        title = { Text("検索結果") },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

@Composable
fun bottomBarContent() = AppBottomBar()

/**
 * The results of [product] as [pagingItems] holds them: the price range (the platform's price filter, up to its
 * dearest product; a range set goes to the entry's saved condition), the products two a row, and the next page.
 */
context(ActionHandler)
@Composable
fun contentBody(pagingItems: UiState, product: SearchQuery, innerPadding: PaddingValues) {
    val handler = this@ActionHandler
    val scope = rememberCoroutineScope()
    val result = (pagingItems as? ItemHolder<*>)?.data as? SearchResult
    Column(Modifier.padding(innerPadding).fillMaxSize()) {
        PriceRange(handler)
        if (result != null) {
            LazyVerticalGrid(GridCells.Fixed(2)) {
                items(result.search.edges, key = { it.cursor }) { ProductListItem(it.node) { navController.navigate(ShowMessageEvent(it.node.id)) } }
                if (result.search.pageInfo.hasNextPage) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        TextButton(onClick = { scope.launch { searchPageFetch(product, pagingItems, handler) } }) {
                            Text("もっと見る")
                        }
                    }
                }
            }
        }
    }
}

/** The price slider, in steps of 100 up to the platform's price filter's maximum; the range set goes to saved state. */
@Composable
private fun PriceRange(handler: ActionHandler) {
    val filters = NetworkClient.query(handler.apiClient, remember { SearchFiltersQuery() })
    val maxPrice = ((filters as? ItemHolder<*>)?.data as? SearchQueryData)?.viewer?.application?.mobileApp
        ?.searchProductFilters?.nodes?.firstOrNull { it.type == "PRICE_RANGE" }?.maxPrice ?: return
    val entry = handler.navController.currentBackStackEntry ?: return
    val encoded = entry.savedStateHandle.get<String>("productQueryCondition") ?: return
    val condition = QueryJson.instance.decode(ProductQueryCondition.serializer(), encoded)
    val set = condition.filters.filterIsInstance<PriceRangeFilter>().firstOrNull()
    var range by remember(set) { mutableStateOf((set?.min ?: 0f)..(set?.max ?: maxPrice.toFloat())) }
    val bounds = PriceBounds("JPY", maxPrice.toFloat())
    Text("¥${range.start.toInt()} 〜 ¥${range.endInclusive.toInt()}", Modifier.padding(horizontal = 16.dp))
    RangeSlider(
        value = range,
        onValueChange = { range = it },
        valueRange = 0f..bounds.max,
        onValueChangeFinished = {
            SnapRangeCallback(100f, bounds, { next ->
                entry.savedStateHandle["productQueryCondition"] = QueryJson.instance.encode(ProductQueryCondition.serializer(), next)
            }, condition).invoke(range)
        },
        modifier = Modifier.padding(horizontal = 16.dp),
    )
}
