@file:JvmName("FavoritePageScaffold")
package app.favorite

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.FavoriteProductsQuery
import app.navigation2.FavoriteRoute
import app.state.ItemHolder
import app.storefront3.ProductByIdQuery
import app.ui5.AppBottomBar
import app.ui5.NetworkClient
import app.ui5.ProductListItem
import app.ui5.rememberQueryResult

/**
 * The customer's favourite products (the platform's list, followed in the cache so a heart tapped elsewhere shows
 * here), each as the shop lists it; a guest is asked to log in.
 */
context(ActionHandler)
@Composable
fun FavoriteContent(p: FavoriteRoute) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("お気に入り") },
                navigationIcon = {
                    if (p.backButtonEnabled) {
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                },
            )
        },
        bottomBar = { AppBottomBar() },
    ) { padding ->
        val state = NetworkClient.watchQuery(apiClient, remember { FavoriteProductsQuery() })
        val data = (state as? ItemHolder<*>)?.data as? FavoriteProductsQuery.Data ?: return@Scaffold
        val favorites = data.viewer.application.mobileApp.customer?.favoriteProducts
        if (favorites == null) {
            Text("ログインするとお気に入りが表示されます", Modifier.padding(padding).padding(16.dp))
            return@Scaffold
        }
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.padding(padding).fillMaxSize()) {
            items(favorites.nodes, key = { it.id }) { node -> FavoriteProduct(node.shopifyAPIID) }
        }
    }
}

context(ActionHandler)
@Composable
private fun FavoriteProduct(shopifyApiId: String) {
    val query = ProductByIdQuery(shopifyApiId, countryCodeSource.current(), languageCodeSource.current())
    val product = rememberQueryResult(storefrontClient, query).data?.product ?: return
    ProductListItem(product)
}
