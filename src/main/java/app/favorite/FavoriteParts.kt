package app.favorite

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.navigation2.FavoriteRoute
import app.ui5.AppBottomBar
import app.product.ui.ProductList
import product.renderProductList

/** The favourites page's state shared across its tabs; nothing is shared yet. */
class FavoriteSharedState

/** The favourites page's top bar: its title, and a back button when the route asks for one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBar(actionHandler: ActionHandler, route: FavoriteRoute) {
    TopAppBar(
        title = { Text("お気に入り") },
        navigationIcon = {
            if (route.backButtonEnabled) {
                IconButton(onClick = { actionHandler.navigateBack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
    )
}

@Composable
fun FavoriteBottomBar(actionHandler: ActionHandler) = AppBottomBar()

/** The favourites route's content: the favourites page, padded clear of the Scaffold's bars. */
@Composable
fun FavoriteRouteContent(actionHandler: ActionHandler, padding: PaddingValues) = FavoritePage(actionHandler, Modifier.padding(padding))

/** A failed favourites query. */
@Composable
fun FavoriteError(actionHandler: ActionHandler, error: Throwable) {
    Text("お気に入りを読み込めませんでした", Modifier.padding(16.dp))
}

/** The favourite products tab: the first commit's [renderProductList] (asked from the server each time: the hearts change it). */
@Composable
fun FavoriteProductList(actionHandler: ActionHandler) = with(actionHandler) { renderProductList() }

/** The favourite variants tab: the first commit's [ProductList] (asked from the server each time). */
@Composable
fun FavoriteVariantList(actionHandler: ActionHandler) = with(actionHandler) { ProductList() }
