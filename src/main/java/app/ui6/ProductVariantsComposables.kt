package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.schema.FavoriteType
import app.model.GarrerexProductVariantsPageQuery
import app.design.RestockAvailability
import app.product.ui2.applyAvailability
import app.model.ViewerRef
import app.navigation2.LocalAppState
import app.navigation2.ProductVariantsArgs
import app.navigation2.ProvideLinkSource
import app.product.state.ProductScreenState
import app.settings.StoreSettings
import app.storefront3.ProductHolder
import app.storefront3.ProductVariantFull
import app.storefront3.StorefrontProductVariantsAPageQuery
import app.ui.state.bindPaged
import app.ui5.ItemHolder
import app.ui5.NetworkClient
import graphql.ShopEnvironment
import kotlinx.coroutines.launch
import navigation.ShopLocals
import raffle.VariantRows

/**
 * The variant-select page (RouteComposable 26): the first commit's variant list ([ProductSelection.showProductSelection]),
 * its rows given the screen's state (the variants' favourites, GarrerexProductVariantsPageQuery; the restock rule) and
 * its router. A chosen variant in stock goes into the cart, and the page goes back to the product page, which says so
 * (its "isShowSnackbar" flag); a sold-out one of a product tagged for restock asks to be told when it is back.
 */
context(ActionHandler)
@Composable
fun ProductVariantsContent(args: ProductVariantsArgs) = ProvideLinkSource(this@ActionHandler) {
    val handler = this@ActionHandler
    val language = languageCode.read()
    val country = countryCode.observe()
    val product = (bindPaged(storefrontClient, StorefrontProductVariantsAPageQuery(args.productID, country, language)).data as? ProductHolder)?.product
    val variantIds = product?.variants?.nodes?.map { it.id }.orEmpty()
    val favorites = bindPaged(apiClient, remember(variantIds) { GarrerexProductVariantsPageQuery(variantIds) }, variantIds.isEmpty())
    val mobileApp = (favorites.data as? ViewerRef)?.viewer?.application?.mobileApp
    val state = ProductScreenState(ProductScreenState.Screen(ProductScreenState.Content(ProductScreenState.Product(
        mobileApp?.productVariants.orEmpty().map { ProductScreenState.FavoriteVariant(it.shopifyAPIID, it.isCustomerFavorite) },
        ProductScreenState.FavoriteConfig(mobileApp?.productFavoriteSetting?.favoriteType ?: FavoriteType.PRODUCT)))))
    val tags = product?.tags.orEmpty()
    val scope = rememberCoroutineScope()
    var message by remember { mutableStateOf<String?>(null) }
    val onSelect = VariantRows(handler, ItemHolder(state), RESTOCK_TAG in tags, StoreSettings(LocalAppState.current.config.productPage)) { variant ->
        // On the main thread, as NetworkClient's loaders: the add ends by navigating.
        scope.launch {
            NetworkClient.onMain {
                message = if (variant.availableForSale) addToCart(handler, variant, tags) else requestRestock(handler, args.productID, variant.id)
            }
        }
    }
    Scaffold { padding ->
        Column(Modifier.padding(padding)) {
            message?.let { Text(it, Modifier.padding(16.dp)) }
            CompositionLocalProvider(ShopLocals.environment provides ShopEnvironment(navController)) {
                ProductSelection.showProductSelection(handler, Modifier, args.productID, null, onSelect, { navController.popBackStack() }, currentComposer, 0)
            }
        }
    }
}

/** The tag of a product that takes back-in-stock requests (the first commit's rule). */
internal const val RESTOCK_TAG = "Garrerex:Restock"

/**
 * Asks the platform (as the signed-in customer) to tell when [variantId] of [productId] is back in stock; answers what
 * the page says.
 */
suspend fun requestRestock(handler: ActionHandler, productId: String, variantId: String): String {
    // The product's back-in-stock state is known once its variants are, so the request goes out (applyAvailability).
    val failure = runCatching { applyAvailability(RestockAvailability(handler), productId, variantId, mutableStateOf(true)) }.exceptionOrNull()
    return if (failure == null) "入荷したらお知らせします" else "入荷通知を登録できませんでした"
}

/**
 * Adds one of [variant] (of a product with [tags]) to the device's cart ([app.cart.usecase.CartUseCase], through the
 * first commit's fetchVariant); once added, the product page under this one is told to show its added-to-cart snackbar
 * and shown again. Answers the failure's message, or null.
 */
suspend fun addToCart(handler: ActionHandler, variant: ProductVariantFull, tags: List<String>): String? {
    val failure = runCatching {
        handler.cart.addVariant(variant, tags) {
            handler.navController.previousBackStackEntry?.savedStateHandle?.set("isShowSnackbar", true)
            handler.navController.popBackStack()
        }
    }.exceptionOrNull()
    return failure?.let { it.message ?: "カートに追加できませんでした" }
}
