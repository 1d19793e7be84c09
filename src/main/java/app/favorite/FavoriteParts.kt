package app.favorite

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.FavoriteProductVariantsQuery
import app.graphql.FavoriteProductsQuery
import app.graphql.FavoritesQuery
import app.navigation2.FavoriteRoute
import app.navigation2.ShowMessageEvent
import app.state.ItemHolder
import app.storefront3.RaffleDetailRequest
import app.ui5.AppBottomBar
import app.ui5.NetworkClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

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

/** The customer's favourite products, each with its title; a tap opens the product's page. Asked from the server each time: the hearts change it. */
@Composable
fun FavoriteProductList(actionHandler: ActionHandler) {
    val state = NetworkClient.query(actionHandler.apiClient, FavoriteProductsQuery(first = Optional.present(PAGE_SIZE))) { it.fetchPolicy(FetchPolicy.NetworkOnly) }
    val nodes = ((state as? ItemHolder<*>)?.data as? FavoriteProductsQuery.Data)
        ?.viewer?.application?.mobileApp?.customer?.favoriteProducts?.nodes
    FavoriteList(nodes) { node ->
        val product = NetworkClient.query(
            actionHandler.storefrontClient,
            RaffleDetailRequest(node.shopifyAPIID, actionHandler.languageHolder.currentLanguage(), actionHandler.displaySettingsHolder.currentSettings()),
        ).data as? RaffleDetailRequest.Data
        Text(
            product?.product?.title ?: "",
            Modifier.fillMaxWidth().clickable { actionHandler.navController.navigate(ShowMessageEvent(node.shopifyAPIID)) }.padding(16.dp),
        )
    }
}

/** The customer's favourite variants. */
@Composable
fun FavoriteVariantList(actionHandler: ActionHandler) {
    val state = NetworkClient.query(actionHandler.apiClient, FavoriteProductVariantsQuery(first = Optional.present(PAGE_SIZE))) { it.fetchPolicy(FetchPolicy.NetworkOnly) }
    val nodes = ((state as? ItemHolder<*>)?.data as? FavoriteProductVariantsQuery.Data)
        ?.viewer?.application?.mobileApp?.customer?.favoriteProductVariants?.nodes
    FavoriteList(nodes) { node -> Text(node.shopifyAPIID, Modifier.fillMaxWidth().padding(16.dp)) }
}

@Composable
private fun FavoriteList(nodes: List<FavoritesQuery.Node>?, row: @Composable (FavoritesQuery.Node) -> Unit) {
    when {
        nodes == null -> Unit
        nodes.isEmpty() -> Text("お気に入りはまだありません", Modifier.padding(16.dp))
        else -> LazyColumn {
            items(nodes) { node ->
                row(node)
                HorizontalDivider()
            }
        }
    }
}

private const val PAGE_SIZE = 20
