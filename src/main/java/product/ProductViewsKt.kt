/*
 * Renders favourite products and keeps a lazily created main-thread Handler. renderProductList
 * runs a favourites query, turns the enabled favourite nodes into ShopifyApiId values, and feeds
 * them to a second storefront query; Scaffold then hands both query states to
 * FavoriteProductsContent. renderProductItem draws one card: an image with a heart button that
 * runs a remove-favourite mutation, the vendor and title, then either a sold-out label or a price
 * block picked by comparing current and compare-at prices. renderSearchPage runs one
 * collection-group query whose state is shared by the top bar and the content.
 */
@file:JvmName("ProductViewsKt")
package product

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui5.appTypography
import app.common.formatMoney as formatPrice
import app.common.isValid
import app.common.useMutation as rememberMutation
import app.common.execute
import app.common.collect as rememberQuery
import app.common.toMoney
import app.graphql.schema.RemoveShopifyCustomerFavoriteProductInput
import image.ProductImage as RemoteImage
import app.graphql.FavoritesQuery.Node as GarrerexProduct
import app.model.CollectionGroupQuery as CollectionsLambda
import app.graphql.FavoriteProductsQuery.Data as FavoritesResponse
import app.model.ProductRequest
import app.ui.ClientPluginConfigurator
import app.model.enabled
import app.model.shopifyId
import app.model.RemoveCustomerFavoriteProductMutation as ProductSource
import app.navigation2.CollectionGroupNavItem
import settings.LocalAppSettings as LocalLinkSource
import com.apollographql.apollo.api.Optional as PageCursor
import app.state.ItemHolder as QuerySuccess
import app.theme.ColorConstants
import app.strings.CartStrings as Strings
import app.action.ActionHandler
import app.storefront2.ShopifyApiId
import app.storefront.ProductList
import app.storefront.FavoriteProductNode as ProductNode2
import kotlinx.coroutines.launch
import S0.*
import y1.h

@Volatile
@JvmField
var mainHandler: Handler? = null

/**
 * Guards only the creation of mainHandler. Reads on the fast path happen outside it.
 */
private val handlerLock = Any()

/**
 * Uses double-checked locking. The first read skips the lock once a handler exists, and the second
 * read inside the lock stops two racing threads from each creating a handler. Handler.createAsync
 * builds a handler whose messages are not held back by synchronization barriers.
 */
fun getMainHandler(): Handler {
    val existing = mainHandler
    existing?.let { return it }
    return synchronized(handlerLock) {
        val createdHandler = mainHandler
        // If another thread won the race, its handler is returned. Otherwise the new one is stored
        // before it is returned.
        createdHandler?.let { it } ?: Handler.createAsync(Looper.getMainLooper()).also {
            mainHandler = it
        }
    }
}

fun isSameValue(first: Int, second: Int): Boolean = first == second

/**
 * Can be called only where an ActionHandler is in context.
 */
context(ActionHandler)
@Composable
fun renderProductItem(
    garrerexProduct: GarrerexProduct,
    storefrontProduct: ProductNode2
) {
    // The productCard design settings decide whether the vendor and the struck-through compare-at
    // price are shown, and which format prices use.
    val productFragmentSelections = LocalLinkSource.current.design.productCard
    // Matches the whole tag exactly and case-sensitively. When this tag is present, an unavailable
    // product shows its price instead of the sold-out label.
    val disableSoldOutUiTagSet = storefrontProduct.tags.contains("Garrerex:DisableSoldOutUI")
    val coroutineScope = rememberCoroutineScope()

    // Wraps the favourite node's id in the remove-favourite input. It is rebuilt on every
    // recomposition.
    val productSource = ProductSource(RemoveShopifyCustomerFavoriteProductInput(garrerexProduct.id))

    // Every callback argument is an empty lambda and one argument is null, so running the mutation
    // has no effect on this card beyond the request itself.
    val rowRunner = rememberMutation(
        garrerexClient,
        productSource,
        {},
        null,
        {},
        {},
        {}
    )

    // A tap anywhere on the card outside the heart button passes storefrontProduct to openProduct.
    val containerModifier = Modifier
        .fillMaxWidth()
        .clickable { openProduct(storefrontProduct) }

    Column(
        modifier = containerModifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        Box {
            // With no featured image, no URL is passed: the square stays empty and no request is made.
            RemoteImage(storefrontProduct.featuredImage?.url?.toString())

            // The mutation runs in the composition's coroutine scope, so it is cancelled if the
            // card leaves composition before it finishes.
            IconButton(
                onClick = { coroutineScope.launch { rowRunner.execute() } },
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                Icon(Icons.Filled.Favorite, contentDescription = null)
            }
        }

        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Column {
                if (productFragmentSelections.showVendor) {
                    Text(
                        text = storefrontProduct.vendor,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = y1.j_2.h)
                    )
                }
                Text(
                    text = storefrontProduct.title,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = appTypography().bodySmall
                )
            }

            // The sold-out label needs both conditions. An unavailable product that carries the
            // tag falls through to the price block.
            if (!storefrontProduct.availableForSale && !disableSoldOutUiTagSet) {
                Text(
                    text = Strings.ProductUseCaseSoldOut.toString(),
                    color = ColorConstants.SoldOut,
                    style = appTypography().bodySmall
                )
            } else {

                // the product is on sale when its price is below the compare-at price
                val priceV2Range = storefrontProduct.priceRange
                val compareAtPriceV2Range = storefrontProduct.compareAtPriceRange

                // Compares the maximum current price with the maximum compare-at price. Amounts
                // that do not parse count as 0.0. For example, "80.00" against "100.00" gives
                // true, while any price against a missing compare-at amount gives false.
                val productHasPriceRange = (
                        (priceV2Range.maxVariantPrice.toMoney().amount.toDoubleOrNull() ?: 0.0) <
                                (compareAtPriceV2Range.maxVariantPrice.toMoney().amount.toDoubleOrNull() ?: 0.0)
                        )

                // Makes the same comparison on the minimum prices. The sale branch below is taken
                // if either comparison is true.
                val productHasCompareAtPriceRange = (
                        (priceV2Range.minVariantPrice.toMoney().amount.toDoubleOrNull() ?: 0.0) <
                                (compareAtPriceV2Range.minVariantPrice.toMoney().amount.toDoubleOrNull() ?: 0.0)
                        )

                if (productHasPriceRange || productHasCompareAtPriceRange) {

                    // product shows a sale badge
                    if (storefrontProduct.saleBadge?.value == "true") {

                        // A badge row shows the sale label on a rounded background, followed by
                        // the minimum current price.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .background(S0.u_2.h, RoundedCornerShape(4.dp))
                                    .padding(horizontal = 6.dp, vertical = 2.dp)
                            ) {
                                Text(
                                    text = Strings.ProductUseCaseSaleBadge.toString(),
                                    style = appTypography().bodySmall.copy(
                                        color = ColorConstants.OnSaleBadge,
                                        fontWeight = y1.j_2.h
                                    )
                                )
                            }
                            // In the badge layout only the minimum current price appears, with no
                            // struck-through compare-at price.
                            Text(
                                text = formatPrice(
                                    priceV2Range.minVariantPrice.toMoney(),
                                    productFragmentSelections.priceFormat
                                ),
                                color = ColorConstants.SalePrice,
                                style = appTypography().bodySmall
                            )
                        }
                    } else {
                        // Without a badge, the sale row is an optional struck-through compare-at
                        // price followed by the minimum current price.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // product have compare at price

                            if (productFragmentSelections.showCompareAtPrice) {

                                // The struck-through value is the maximum compare-at price, while
                                // the price beside it is the minimum current price.
                                Text(
                                    text = formatPrice(
                                        compareAtPriceV2Range.maxVariantPrice.toMoney(),
                                        productFragmentSelections.priceFormat
                                    ),
                                    style = appTypography().bodySmall.copy(
                                        textDecoration = TextDecoration.LineThrough
                                    )
                                )
                            }

                            Text(
                                text = formatPrice(
                                    priceV2Range.minVariantPrice.toMoney(),
                                    productFragmentSelections.priceFormat
                                ),
                                color = ColorConstants.SalePrice,
                                style = appTypography().bodySmall
                            )
                        }
                    }
                } else {
                    // product is not on sale

                    if (priceV2Range.minVariantPrice.amount != priceV2Range.maxVariantPrice.amount) {
                        // The raw amounts are compared directly, without toMoney. For example, a
                        // minimum of 10 and a maximum of 20 shows the formatted 10 followed by "
                        // ~" to mark a range.
                        Text(
                            text = formatPrice(
                                priceV2Range.minVariantPrice.toMoney(),
                                productFragmentSelections.priceFormat
                            ) + " ~",
                            style = appTypography().bodySmall
                        )
                    } else {
                        // Equal minimum and maximum amounts show a single formatted price.
                        Text(
                            text = formatPrice(
                                priceV2Range.minVariantPrice.toMoney(),
                                productFragmentSelections.priceFormat
                            ),
                            style = appTypography().bodySmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * Can be called only where an ActionHandler is in context.
 */
context(ActionHandler)
@Composable
fun renderProductList() {

    val linkSource = LocalLinkSource.current
    val countryCode = country.current()
    val languageCode = language.current()
    // The token's validity decides the boolean flag passed to the favourites query below.
    val customerAccessToken = customerToken.current()
    // Built with 250 and the cursor argument left absent. The same object is also passed on to
    // FavoriteProductsContent.
    val productRequest = ProductRequest(250, PageCursor.Absent)

    // The third argument is true exactly when no valid customer token exists.
    val rowRunner = rememberQuery(
        garrerexClient,
        productRequest,
        !customerAccessToken.isValid(),
        ClientPluginConfigurator(12)
    )

    // Stays null while the query has no success state, when there is no customer, or when the
    // favourites are missing. This null is what separates "not yet known" from an empty list.
    var productList: List<ShopifyApiId>? = null
    if (rowRunner is QuerySuccess<*>) {
        val productiesNodes = (rowRunner.data as FavoritesResponse).viewer.application.mobileApp.customer?.favoriteProducts
            ?.nodes
        // Only enabled favourites are kept. If none are enabled the result is an empty list, not
        // null.
        val favoriteProducts = productiesNodes?.filter { it.enabled }
        if (favoriteProducts != null) {
            productList = favoriteProducts.map { ShopifyApiId(it.shopifyId) }
        }
    }

    // Falls back to an empty list so that the action can always be built.
    val productLoaderAction = ProductList(
        productList ?: emptyList(),
        countryCode,
        languageCode
    )

    // The flag is true exactly while productList is null, that is, until the favourites query has
    // produced ids.
    val productLoaderRunner = rememberQuery(
        storefrontClient,
        productLoaderAction,
        productList == null
    )

    // Forwards both query states, the original request and the settings, so that the content can
    // show loading and results for each query.
    Scaffold { padding ->
        FavoriteProductsContent(padding, rowRunner, productLoaderRunner, productRequest, linkSource)
    }
}

context(ActionHandler)
@Composable
fun renderSearchPage(
    p: CollectionGroupNavItem
) {
    // remember keeps the flag across recompositions. It starts again as false only when the page
    // leaves and re-enters composition.
    var called by remember { mutableStateOf(false) }

    // Marks the page as shown on its first composition.
    if (!called) {
        called = true
    }

    // Keyed by the navigation item's collectionGroupId.
    val pageRunner = rememberQuery(garrerexClient, CollectionsLambda(p.collectionGroupId))

    // The top bar and the content read the same pageRunner, so both show one query's state.
    Scaffold(
        topBar = { CollectionGroupTopBar(pageRunner) },
        bottomBar = { BottomNavigationBar() },
        content = { padding -> CollectionGroupContent(padding, pageRunner) }
    )
}
