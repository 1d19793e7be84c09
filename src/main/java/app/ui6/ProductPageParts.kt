package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.garrerex.GarrerexProductFavoriteButton
import app.graphql.FavoriteProductsQuery
import app.graphql.schema.FavoriteType
import app.model.CustomPageRoute
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.ProductRaffleHolderQuery
import app.model.RaffleHolder
import app.navigation2.BrowserState
import app.navigation2.ProductMediaArgs
import app.navigation2.ProductVariantsArgs
import app.state.IdleState
import app.state.ItemHolder
import app.storefront3.ProductHolder
import app.storefront3.ProductSummary
import app.storefront3.StorefrontProductVariantsAPageQuery
import app.storefront3.RaffleDetailRequest
import app.ui5.AppBottomBar
import app.ui5.NetworkClient
import app.util.formatPrice
import app.util.parsePrice
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy

/** The product page while its container loads. */
@Composable
fun ProductPageLoading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

@Composable
fun ProductPageBottomBar() = AppBottomBar()

/** A product whose container the app does not support. */
@Composable
fun ShowMessageEvent() {
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
        Text("この商品はアプリでは表示できません")
    }
}

/** A product's page: its title, its favourite button, its price (its variants' lowest, `priceRange.minVariantPrice`), its images and its variants to add to the cart. */
context(ActionHandler)
@Composable
fun ProductSections(productId: String) {
    val state = NetworkClient.query(
        storefrontClient,
        RaffleDetailRequest(productId, languageHolder.currentLanguage(), displaySettingsHolder.currentSettings()),
    )
    // The variants page's query: that page then opens from the cache.
    val variants = NetworkClient.query(storefrontClient, StorefrontProductVariantsAPageQuery(productId, countryCode.observe(), languageCode.read()))
    Scaffold(bottomBar = { ProductPageBottomBar() }) { padding ->
        ActionButton(Modifier.padding(padding), state is IdleState, state.error) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                (state.data as? RaffleDetailRequest.Data)?.product?.let {
                    Text(it.title, style = MaterialTheme.typography.titleLarge)
                    ProductFavorite(it)
                }
                ((variants as? ItemHolder<*>)?.value as? ProductHolder)?.product?.priceRange?.minVariantPrice
                    ?.let { Text(formatPrice(parsePrice(it.amount), it.currencyCode.rawValue)) }
                TextButton(onClick = { navController.navigate(ProductMediaArgs(productId)) }) { Text("画像を見る") }
                Button(onClick = { navController.navigate(ProductVariantsArgs(productId)) }) { Text("カートに入れる") }
            }
        }
    }
}

/**
 * The product's heart (`FavoriteButton`): filled while the signed-in customer's favourite products (their first page)
 * hold it. The page's query gives no vendor or product type, so the favourite's analytics event has them empty.
 */
context(ActionHandler)
@Composable
private fun ProductFavorite(product: RaffleDetailRequest.Product) {
    // Asked past the cache and not kept there, so the favourites page's own list is not held at this answer.
    val state = NetworkClient.query(apiClient, FavoriteProductsQuery(first = Optional.present(20)),
        skip = storefront.customerAccessToken() == null) { it.fetchPolicy(FetchPolicy.NetworkOnly).doNotStore(true) }
    val favorites = (state.data as? FavoriteProductsQuery.Data)?.viewer?.application?.mobileApp?.customer?.favoriteProducts?.nodes
    val button = remember(product.id, favorites) {
        GarrerexProductFavoriteButton(product.id, favorites.orEmpty().any { it.shopifyAPIID == product.id })
    }
    FavoriteButton(garrerexProductFavoriteButton = button, storefrontProduct = ProductSummary(product.id, product.title, "", ""),
        favoriteType = FavoriteType.PRODUCT)
}

/** A raffle product's page: the raffle's page (its period, state, variants and the entry). */
context(ActionHandler)
@Composable
fun CustomProductPage(route: CustomPageRoute) {
    val state = NetworkClient.query(apiClient, ProductRaffleHolderQuery(route.productId))
    @Suppress("UNCHECKED_CAST")
    val raffle = ((state as? ItemHolder<*>)?.data as? PlatformLevelData<PlatformLevel<PlatformLevel<RaffleHolder>>>)
        ?.viewer?.value?.value?.value?.raffle
    if (raffle == null) ProductPageLoading() else RaffleScreenContent.showRafflePage(BrowserState(raffle.id))
}

/** A product paid before its raffle: its page, whose variants go to the cart first. */
context(ActionHandler)
@Composable
fun AlternateProductPage(productId: String) = ProductSections(productId)
