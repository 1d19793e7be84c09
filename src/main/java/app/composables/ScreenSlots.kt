package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.action.ActionHandler
import app.cache.CacheStorage
import app.cart.StateSetter
import app.model.FavoriteProductVariants
import app.product.FavoriteProductItem
import app.product.ui.FavoriteVariantItem
import catalog.FetchRequest
import app.storefront.ProductList
import app.storefront.PageTabs
import app.ui3.AnimateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A bar's content by kind (ComposeScreenLambda): kind 3 the category bar's tabs over [first] (PageTabs), [second] (its
 * PagerState) and [third] (the scope that scrolls it: a tap runs the first commit's app.ui3.AnimateCoroutine to the
 * tab's page); kinds 10 and 11 the ranking and search bars' titles, [second] above [third].
 */
class ContentGroup(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (kind == 3) {
                val pager = second as PagerState
                (first as PageTabs).pages.forEachIndexed { index, title ->
                    Tab(pager.currentPage == index, { (third as CoroutineScope).launch { AnimateCoroutine(pager, index).invoke(this) } },
                        text = { Text(title) })
                }
            } else {
                Column {
                    Text(second as String, style = MaterialTheme.typography.titleMedium)
                    Text(third as String, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The favourites' grid (kind 10) and list (kind 9) of ComposeScreenLambda: a cell per favourite of [favorites]'s answer
 * whose product (kind 9) or variant (kind 10) is in [products]' answer.
 */
class GridContent(
    private val favorites: CacheStorage,
    private val products: CacheStorage,
    private val handler: ActionHandler,
    private val settings: Any?,
    private val kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val nodes = (favorites.read() as FavoriteProductVariants).items
        // Each favourite whose product (kind 9) or variant (kind 10) the shop answers, as the first commit's card.
        if (kind == 9) {
            val shown = (products.read() as ProductList.Data).nodes.filterNotNull()
            scope.items(nodes.mapNotNull { node -> shown.firstOrNull { it.id == node.shopifyAPIID }?.let { node to it } }) {
                FavoriteProductItem(handler, it.first, it.second)
            }
        } else {
            val shown = (products.read() as FetchRequest.Data).nodes.filterNotNull()
            scope.items(nodes.mapNotNull { node -> shown.firstOrNull { it.id == node.shopifyAPIID }?.let { node to it } }) {
                FavoriteVariantItem(handler, it.first, it.second)
            }
        }
    }
}

/**
 * A search field's clear button (ComposeScreenLambda kinds 4 and 8): shown while [query] holds text, it empties it (the
 * first commit's app.cart.StateSetter kind 7, which writes "").
 */
class StateContent(private val query: MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if ((query.value as String).isNotEmpty()) {
                IconButton(StateSetter(query, 7) as () -> Unit) { Icon(Icons.Filled.Clear, "Clear") }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
