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
import app.graphql.FavoriteProductVariantsQuery
import app.graphql.FavoriteProductsQuery
import app.navigation2.FavoriteRoute
import app.state.ItemHolder
import app.state.QueryState
import app.storefront.ProductList
import app.product.ui.RenderItem
import catalog.FetchRequest
import app.storefront2.ShopifyApiId
import product.FavoriteProductsContent
import settings.LocalAppSettings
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

/**
 * The customer's favourite products and their Storefront products, shown as product/ProductViewsParts'
 * FavoriteProductsContent (the first commit's ComposeScreenLambda kind 12). Asked from the server each time: the hearts
 * change it.
 */
@Composable
fun FavoriteProductList(actionHandler: ActionHandler) = with(actionHandler) {
    val request = FavoriteProductsQuery(first = Optional.present(PAGE_SIZE))
    val state = NetworkClient.query(apiClient, request) { it.fetchPolicy(FetchPolicy.NetworkOnly) }
    val ids = ((state as? ItemHolder<*>)?.data as? FavoriteProductsQuery.Data)
        ?.viewer?.application?.mobileApp?.customer?.favoriteProducts?.nodes?.map { ShopifyApiId(it.shopifyAPIID) }
    val products = NetworkClient.query(storefrontClient, ProductList(ids.orEmpty(), country.current(), language.current()), ids == null)
    FavoriteProductsContent(PaddingValues(), state as QueryState<FavoriteProductsQuery.Data>, products as QueryState<ProductList.Data>,
        request, LocalAppSettings.current)
}

/** The customer's favourite variants and their Storefront variants, shown as app/product/ui's RenderItem (the first commit's
 * ComposeScreenLambda grid kind). Asked from the server each time. */
@Composable
fun FavoriteVariantList(actionHandler: ActionHandler) = with(actionHandler) {
    val request = FavoriteProductVariantsQuery(first = Optional.present(PAGE_SIZE))
    val state = NetworkClient.query(apiClient, request) { it.fetchPolicy(FetchPolicy.NetworkOnly) }
    val ids = ((state as? ItemHolder<*>)?.data as? FavoriteProductVariantsQuery.Data)
        ?.viewer?.application?.mobileApp?.customer?.favoriteProductVariants?.nodes?.map { ShopifyApiId(it.shopifyAPIID) }
    val variants = NetworkClient.query(catalogClient, FetchRequest(ids.orEmpty(), country.current(), language.current()), ids == null)
    RenderItem(state as QueryState<FavoriteProductVariantsQuery.Data>, variants as QueryState<FetchRequest.Data>, request,
        LocalAppSettings.current)
}

private const val PAGE_SIZE = 20
