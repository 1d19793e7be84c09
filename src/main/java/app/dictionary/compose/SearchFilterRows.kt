package app.dictionary.compose

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.model.ProductFilterNode
import app.model.SearchQueryData
import app.search.state.SearchQuery
import app.ui.list.ListState
import app.ui5.ProductListItem
import app.ui5.rememberQueryResult
import graphql.QueryResult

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
    queryState.data?.viewer?.application?.mobileApp?.searchProductFilters?.nodes.orEmpty().forEach { node ->
        when (node.type) {
            "ON_SALE" -> ShowTranslationCard(node.toItem(), list, onSelect)
            "PRICE_RANGE" -> ShowPriceRange(node.toItem(), list, onSelect)
            "CATEGORY" -> ShowCategoryBlock(node.toItem(), list, onSelect)
            "BRAND" -> ShowSectionBlock(node.toItem(), list, onSelect)
            "VARIANT_OPTION" -> ShowFilterBlock(node.toItem(), list, onSelect)
        }
    }
    if (keyword.isNotBlank()) {
        val query = SearchQuery("-Garrerex:DisableFromSearchResults ${keyword.trim()}", 20,
            productFilters = list.toCondition().toRequestFilters(),
            country = countryProvider.current(), language = languageProvider.current())
        val results = rememberQueryResult(storefrontClient, query).data?.search?.edges.orEmpty()
        LazyVerticalGrid(GridCells.Fixed(2)) {
            items(results, key = { it.cursor }) { ProductListItem(it.node) }
        }
    }
}

/** A saved block's card was tapped: the platform's answer names no page for a block, so nothing opens. */
@Suppress("UNUSED_PARAMETER")
fun ActionHandler.navigate(item: app.model.SavedBlock) = Unit
