package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.navigation2.LocalFooterHandler
import app.navigation2.ShowErrorEvent
import app.ui6.ThemedSurface
import app.navigation2.ShowMessageEvent
import app.storefront3.Collection2
import app.storefront3.CollectionData
import app.storefront3.Money2
import app.storefront3.ProductListNode
import app.storefront3.ProductsQuery
import app.ui.list.CollectionFetchLambda
import app.ui.list.ProductQueryCondition
import app.ui.list.ProductSortKey
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import query.QueryResult
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** The collection's Japanese title (its `collection_title_ja` metafield), else its Storefront title. */
fun collectionTitle(collection: Collection2): String = collection.metaTitleJP?.value ?: collection.title

/** A price as the shop shows it, e.g. ¥6,900. */
fun formatPrice(money: Money2): String =
    NumberFormat.getCurrencyInstance(Locale.JAPAN).apply { currency = Currency.getInstance(money.currencyCode.rawValue) }
        .format(BigDecimal(money.amount))

/** The sorts the list offers: a label and its ProductCollectionSortKeys key (null: the collection's own order). */
val collectionSorts: List<Pair<String, ProductSortKey?>> = listOf(
    "おすすめ" to null,
    "新着順" to ProductSortKey("CREATED", true),
    "価格の安い順" to ProductSortKey("PRICE", false),
    "価格の高い順" to ProductSortKey("PRICE", true),
)

/**
 * The collection's products, two a row, under a row of sorts; a sort chosen goes to the entry's saved state under
 * "productQueryCondition" (which CollectionProducts reads), and "もっと見る" appends the next page in the cache.
 */
context(ActionHandler)
@Composable
fun CollectionProductList(
    queryResult: QueryResult<CollectionData>,
    condition: ProductQueryCondition,
    collectionShopifyApiId: String,
    onNavigate: (String) -> Unit,
    query: ProductsQuery,
) {
    val collection = queryResult.data?.collection ?: return
    val scope = rememberCoroutineScope()
    val handler = this@ActionHandler
    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                collectionSorts.forEach { (label, key) ->
                    FilterChip(
                        selected = condition.productSortKey == key,
                        onClick = {
                            val json = Json.encodeToString(ProductQueryCondition.serializer(), condition.copy(productSortKey = key))
                            navController.currentBackStackEntry?.savedStateHandle?.set("productQueryCondition", json)
                        },
                        label = { Text(label) },
                    )
                }
            }
        }
        items(collection.products.nodes, key = { it.id }) { product -> ProductListItem(product) { navController.navigate(ShowMessageEvent(product.id)) } }
        if (collection.products.pageInfo.hasNextPage) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                TextButton(onClick = {
                    scope.launch { with(CollectionFetchLambda(query, collection, handler)) { invoke() } }
                }) { Text("もっと見る") }
            }
        }
    }
}

/** One product of a list: title, brand and lowest price. */
@Composable
fun ProductListItem(product: ProductListNode, onClick: () -> Unit = {}) {
    Column(Modifier.clickable(onClick = onClick).padding(8.dp)) {
        Text(product.title, style = MaterialTheme.typography.bodyMedium)
        Text(product.vendor, style = MaterialTheme.typography.bodySmall)
        Text(formatPrice(product.priceRange.minVariantPrice), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The collection page's top bar: its title and a back button. */
context(ActionHandler)
@Composable
fun CollectionTopBar(title: String, p: ShowErrorEvent) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The footer tabs (`app.ui6.ThemedSurface`), below the app's root, which hands its handler on ([LocalFooterHandler]). */
@Composable
fun AppBottomBar() {
    LocalFooterHandler.current?.let { with(it) { ThemedSurface() } }
}
