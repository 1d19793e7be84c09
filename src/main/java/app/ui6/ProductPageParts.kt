package app.ui6

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.garrerex.GarrerexProductFavoriteButton
import app.graphql.FavoriteProductsQuery
import app.graphql.schema.FavoriteType
import app.model.CustomPageRoute
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.ProductQuery
import app.model.ProductRaffleHolderQuery
import app.model.RaffleHolder
import app.navigation2.BrowserState
import app.navigation2.ProductMediaArgs
import app.navigation2.ProductVariantsArgs
import app.navigation2.ShowMessageEvent
import app.navigation2.queryLinkSource
import app.state.IdleState
import app.state.ItemHolder
import app.storefront3.ProductHolder
import app.storefront3.ProductRecommendationsQuery
import app.storefront3.ProductSummary
import app.storefront3.StorefrontProductVariantsAPageQuery
import app.ui5.AppBottomBar
import app.ui5.NetworkClient
import app.ui5.ProductListItem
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

/**
 * A product's page: its title, its favourite button, its price (its variants' lowest, `priceRange.minVariantPrice`), its
 * images and its variants to add to the cart, then its description and the products recommended beside it.
 */
context(ActionHandler)
@Composable
fun ProductSections(productId: String) {
    val state = NetworkClient.query(storefrontClient, ProductQuery(productId, countryCode.observe(), languageCode.read()))
    // The variants page's query: that page then opens from the cache.
    val variants = NetworkClient.query(storefrontClient, StorefrontProductVariantsAPageQuery(productId, countryCode.observe(), languageCode.read()))
    Scaffold(bottomBar = { ProductPageBottomBar() }) { padding ->
        ActionButton(Modifier.padding(padding), state is IdleState, state.error) {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
                val product = (state.data as? ProductQuery.Data)?.product
                product?.let {
                    Text(it.title, style = MaterialTheme.typography.titleLarge)
                    ProductFavorite(it)
                }
                ((variants as? ItemHolder<*>)?.value as? ProductHolder)?.product?.priceRange?.minVariantPrice
                    ?.let { Text(formatPrice(parsePrice(it.amount), it.currencyCode.rawValue)) }
                TextButton(onClick = { navController.navigate(ProductMediaArgs(productId)) }) { Text("画像を見る") }
                Button(onClick = { navController.navigate(ProductVariantsArgs(productId)) }) { Text("カートに入れる") }
                product?.description?.takeIf { it.isNotEmpty() }?.let { ProductDescription(it) }
                ProductRecommendations(productId)
            }
        }
    }
}

/** The product's description: its first 200 characters and "...", the whole once "もっと見る" is tapped. */
@Composable
private fun ProductDescription(description: String) {
    var expanded by remember { mutableStateOf(false) }
    Text("商品説明", Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
    Text(if (expanded || description.length <= 200) description else description.take(200) + "...")
    if (!expanded && description.length > 200) TextButton(onClick = { expanded = true }) { Text("もっと見る") }
}

/**
 * The products recommended beside this one (at most 12), under the design's title in the locale's language (English where
 * it is en, else Japanese); a tap opens one's page.
 */
context(ActionHandler)
@Composable
private fun ProductRecommendations(productId: String) {
    val state = NetworkClient.query(storefrontClient, ProductRecommendationsQuery(productId, countryCode.observe(), languageCode.read()))
    val products = (state.data as? ProductRecommendationsQuery.Data)?.productRecommendations.orEmpty().take(12)
    if (products.isEmpty()) return
    val titles = queryLinkSource(this@ActionHandler)?.designProductRecommendation ?: return
    Text(if (Locale.current.language == "en") titles.recommendationTitleEnglish else titles.recommendationTitleJapanese,
        Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        products.forEach { product ->
            Box(Modifier.width(160.dp)) { ProductListItem(product) { navController.navigate(ShowMessageEvent(product.id)) } }
        }
    }
}

/**
 * The product's heart (`FavoriteButton`): filled while the signed-in customer's favourite products (their first page)
 * hold it. Its analytics event is given the product's id, title, vendor and product type.
 */
context(ActionHandler)
@Composable
private fun ProductFavorite(product: ProductQuery.Product) {
    // Asked past the cache and not kept there, so the favourites page's own list is not held at this answer.
    val state = NetworkClient.query(apiClient, FavoriteProductsQuery(first = Optional.present(20)),
        skip = storefront.customerAccessToken() == null) { it.fetchPolicy(FetchPolicy.NetworkOnly).doNotStore(true) }
    val favorites = (state.data as? FavoriteProductsQuery.Data)?.viewer?.application?.mobileApp?.customer?.favoriteProducts?.nodes
    val button = remember(product.id, favorites) {
        GarrerexProductFavoriteButton(product.id, favorites.orEmpty().any { it.shopifyAPIID == product.id })
    }
    FavoriteButton(garrerexProductFavoriteButton = button,
        storefrontProduct = ProductSummary(product.id, product.title, product.vendor, product.productType),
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
