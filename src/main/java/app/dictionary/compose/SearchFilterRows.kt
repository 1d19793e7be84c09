package app.dictionary.compose

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.model.ProductFilterNode
import app.model.SearchQueryData
import app.navigation2.ShowMessageEvent
import app.search.state.SearchQuery
import app.ui.list.ListState
import app.ui6.productContent
import app.ui5.rememberQueryResult
import query.QueryResult

/** A search filter that the platform offers: its key, its title (Japanese, English) and a price filter's maximum. */
data class SearchFilterItem(val key: String, val jaTitle: String, val enTitle: String, val maxPrice: Int = 0)

fun ProductFilterNode.toItem() = SearchFilterItem(key ?: id, title, title, maxPrice ?: 0)

/**
 * The platform's search filters as rows (on sale, price range, category, brand, variant options), each changing [list]
 * through [onSelect]; then, once a [keyword] is typed, the shop's products for it within the chosen filters.
 */
context(ActionHandler)
@Composable
fun ShowPriceRangeResults(
    queryState: QueryResult<SearchQueryData>,
    list: ListState,
    onSelect: (ListState) -> Unit,
    keyword: String,
) {
    val nodes = queryState.data?.viewer?.application?.mobileApp?.searchProductFilters?.nodes.orEmpty()
    val results = if (keyword.isBlank()) emptyList() else {
        val query = SearchQuery("-Garrerex:DisableFromSearchResults ${keyword.trim()}", 20,
            productFilters = list.toCondition().toRequestFilters(),
            country = countryProvider.current(), language = languageProvider.current())
        rememberQueryResult(storefrontClient, query).data?.search?.edges.orEmpty()
    }
    // One scrolling grid: the filter rows across its width, then the products two a row.
    LazyVerticalGrid(GridCells.Fixed(2)) {
        items(nodes, key = { it.id }, span = { GridItemSpan(maxLineSpan) }) { SearchFilterRow(it, list, onSelect) }
        items(results, key = { it.cursor }) { productContent(it.node) { navController.navigate(ShowMessageEvent(it.node.id)) } }
    }
}

/** The row of one platform search filter, by its type (the Search page's and the collection filter page's). */
@Composable
fun SearchFilterRow(node: ProductFilterNode, list: ListState, onSelect: (ListState) -> Unit) {
    when (node.type) {
        "ON_SALE" -> ShowTranslationCard(node.toItem(), list, onSelect)
        "PRICE_RANGE" -> ShowPriceRange(node.toItem(), list, onSelect)
        "CATEGORY" -> ShowCategoryBlock(node.toItem(), list, onSelect)
        "BRAND" -> ShowSectionBlock(node.toItem(), list, onSelect)
        "VARIANT_OPTION" -> ShowFilterBlock(node.toItem(), list, onSelect)
    }
}

/** A saved block's card was tapped: the platform's answer names no page for a block, so nothing opens. */
@Suppress("UNUSED_PARAMETER")
fun ActionHandler.navigate(item: app.model.SavedBlock) = Unit
