/*
 * Draws the favourites and collection group screens with an ActionHandler as context receiver,
 * whose navController handles the taps. The favourites content builds a ComposeScreenLambda and
 * invokes it at once with the current composer; the collection group bar and list read the group
 * only when the query state is an ItemHolder, showing an empty title and list otherwise.
 */
package product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.FavoriteProductsQuery
import app.model.CollectionGroupQuery
import app.navigation2.ShowErrorEvent
import app.navigation2.ShowMessageEvent
import app.state.ItemHolder
import app.state.QueryState
import app.state.UiState
import app.mypage.ComposeScreenLambda
import app.query.FavoriteListData
import app.query.Feature
import app.query.Features
import app.query.ShopInfo
import app.query.ShopSettings
import app.storefront.FavoriteProductNode
import app.storefront.ProductList
import app.ui5.AppBottomBar
import settings.AppSettings

/** A background of a Compose colour packed as a Long (`S0.u_2`'s named colours). */
fun Modifier.background(color: Long, shape: Shape): Modifier = background(Color(color.toULong()), shape)

/** A product card's tap: the product's page. */
context(ActionHandler)
/**
 * The product's id becomes a ShowMessageEvent route, pushed on the handler's back stack.
 */
fun openProduct(product: FavoriteProductNode) = navController.navigate(ShowMessageEvent(product.id))

/**
 * The customer's favourite products, two a row: the first commit's ComposeScreenLambda kind 12 over the products
 * ([productLoaderRunner]) and the favourites' page ([rowRunner]'s), its empty message naming the products tab.
 */
context(ActionHandler)
@Suppress("UNUSED_PARAMETER")
@Composable
fun FavoriteProductsContent(
    padding: PaddingValues,
    rowRunner: QueryState<FavoriteProductsQuery.Data>,
    productLoaderRunner: QueryState<ProductList.Data>,
    productRequest: FavoriteProductsQuery,
    linkSource: AppSettings,
) {
    // Only an ItemHolder carries a loaded value; any other state, or a null anywhere from viewer
    // to favoriteProducts, leaves page null.
    val page = (rowRunner as? ItemHolder)?.value?.viewer?.application?.mobileApp?.customer?.favoriteProducts
    val labels = linkSource.favoriteTabs.labels
    Box(Modifier.padding(padding)) {
        // A found page is wrapped in a new ItemHolder; otherwise rowRunner itself goes in, so its
        // loading or error state reaches the content as is. The lambda runs inside the padded Box
        // with changed flags 0.
        ComposeScreenLambda(productLoaderRunner as UiState, this@ActionHandler, page?.let(::ItemHolder) ?: rowRunner as UiState,
            FavoriteListData(true), ShopSettings(ShopInfo(labels.firstLabel, labels.firstLabelEn), Features(Feature(true))), 12)
            .invoke(currentComposer, 0)
    }
}

/** The collection group page's top bar: the group's title and a back button. */
context(ActionHandler)
@Composable
fun CollectionGroupTopBar(pageRunner: QueryState<CollectionGroupQuery.Data>) {
    // The title falls back to empty while the query holds no ItemHolder value; the back button
    // pops one entry.
    TopAppBar(
        title = { Text((pageRunner as? ItemHolder)?.value?.group?.title.orEmpty()) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        },
    )
}

@Composable
fun BottomNavigationBar() = AppBottomBar()

/** The group's collections, one a row; a tap opens the collection's page. */
context(ActionHandler)
@Composable
fun CollectionGroupContent(padding: PaddingValues, pageRunner: QueryState<CollectionGroupQuery.Data>) {
    // An empty list stands in until the query holds a value, so the column then draws no rows.
    val collections = (pageRunner as? ItemHolder)?.value?.group?.collections.orEmpty()
    LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
        // Collection ids key the rows, so a row keeps its state when the list changes order, and
        // ids must be unique or LazyColumn throws; a tap sends the collection's shopifyAPIID in a
        // ShowErrorEvent.
        items(collections, key = { it.id }) { collection ->
            Text(
                collection.title,
                Modifier.fillMaxWidth().clickable { navController.navigate(ShowErrorEvent(collection.shopifyAPIID)) }.padding(16.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            // Every row, the last included, is followed by an inset divider.
            HorizontalDivider(Modifier.padding(horizontal = 16.dp))
        }
    }
}
