/*
 * Compose screens and rows for a storefront app: a favorites list, a category-search screen, a
 * card for one favorite variant, and the rows of a search list. ProductList runs two queries in a
 * chain. The first yields the customer's favorite variant ids, and those ids, together with the
 * current country and language, form the key of the second, catalog query; both results then go to
 * RenderItem. ProductVariantCard shows one variant's image, names and price block, and removes the
 * variant from favorites by running a mutation in a coroutine. RenderValue sends each SearchEntry
 * to NamedItemRow or SectionHeader, which share one row layout and differ only in title source and
 * click action.
 */
package app.product.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import browse.CollectionEntry
import browse.NamedEntry
import browse.SearchEntry

import catalog.FetchRequest
import catalog.ProductVariant

import app.ui5.appTypography
import app.common.collect
import app.common.execute
import app.common.formatMoney
import app.core.isSignedIn
import app.common.useMutation as rememberMutation
import app.common.search
import app.util.toMoney

import app.storefront2.ShopifyApiId

import image.ProductImage

import app.graphql.schema.CustomerFavoriteProductVariantRemoveInput as FavoriteInput

import app.theme.ColorConstants as CartColors
import app.strings.CartStrings

import app.state.ItemHolder

import app.action.ActionHandler

import settings.LocalAppSettings

import app.graphql.FavoritesQuery.Node as CustomerFavoriteNode
import app.model.CustomerFavoriteProductVariantRemoveMutation as FavoriteMutation
import storefront.isCustomerFavorite
import storefront.ProductsPagingKey
import app.ui.ClientPluginConfigurator
import storefront.SearchCategoryCollections

import com.apollographql.apollo.api.Optional.Absent as EmptyValue

/**
 * Country, language and customer token are read during composition, so a change in any of them
 * rebuilds both query keys.
 */
context(ActionHandler)
@Composable
fun ProductList() {
    val appSettings = LocalAppSettings.current
    val countryCode = countryState.currentCountry()
    val languageCode = languageState.currentLanguage()
    val customerToken = customerTokenState.currentToken()

    // The key is rebuilt on each recomposition from the fixed arguments 250 and an absent
    // optional, and this same object is later passed to RenderItem along with the query state.
    val products = ProductsPagingKey(250, EmptyValue)

    // Skipped while no customer is signed in.
    val productState = collect(
        garrerexClient,
        products,
        !isSignedIn(customerToken),
        ClientPluginConfigurator(13)
    )

    // Ids of the customer's favorites; null until the first query has data.
    val favoriteIds = if (productState is ItemHolder) {
        productState.value.viewer.application.mobileApp.customer?.favoriteProductVariants?.nodes
            ?.filter { it.isCustomerFavorite }
            ?.map { ShopifyApiId(it.shopifyAPIID) }
    } else {
        null
    }

    // An empty list still counts as loaded, since only null marks the favorites as not yet known.
    val isLoaded = favoriteIds != null
    // Before the favorites are known, the key is built from an empty list. For example, ids [a, b]
    // with country and language from state give FetchRequest([a, b], country, language).
    val favoritesKey = FetchRequest(favoriteIds ?: emptyList(), countryCode, languageCode)

    // The third argument is the negation of isLoaded, the same position the product query fills
    // from the signed-in check.
    val favoritesState = collect(
        catalogClient,
        favoritesKey,
        !isLoaded
    )

    // RenderItem receives both query states plus the products key and settings read above.
    Scaffold {
        RenderItem(productState, favoritesState, products, appSettings)
    }
}

/**
 * Fetches the search-category collections from storefrontClient and hands them to the
 * SearchCategoryScreen overload that takes collectionList, wrapped in a scaffold with a top and a
 * bottom bar.
 */
context(ActionHandler)
@Composable
fun SearchCategoryScreen() {

    // The page-view flag is set once per screen instance.
    var viewTracked by remember { mutableStateOf(false) }
    // remember keeps the flag across recompositions, so this assignment runs only on the first
    // composition of this instance.
    if (!viewTracked) {
        viewTracked = true
    }

    val collectionEntry = collect(
        storefrontClient,
        SearchCategoryCollections()
    )

    Scaffold(
        topBar = { SearchCategoryTopBar() },
        bottomBar = { SearchCategoryBottomBar() }
    ) {
        // The named argument collectionList selects the other overload; this parameterless
        // function is not called again.
        SearchCategoryScreen(collectionList = collectionEntry)
    }
}

context(ActionHandler)
@Composable
fun ProductVariantCard(
    node: CustomerFavoriteNode,
    variant: ProductVariant
) {
    val productCard = LocalAppSettings.current.catalog.productCard
    // This scope is tied to the card's place in composition, so a launched mutation is cancelled
    // if the card leaves composition.
    val scope = rememberCoroutineScope()
    val product = variant.product
    // The mutation input is built from this variant's product id and variant id. The remaining
    // arguments are empty lambdas and a null.
    val favoriteMutation = rememberMutation(
        garrerexClient,
        FavoriteMutation(FavoriteInput(product.id, variant.id)),
        { },
        null,
        { },
        { },
        { }
    )
    Column(
        modifier = Modifier.clickable { },
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Box {
            ProductImage(variant.image?.source?.url)
            IconButton(
                onClick = { scope.launch { favoriteMutation.execute() } },
                modifier = Modifier.align(Alignment.TopEnd)
            ) { }
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Column {
                // The vendor line appears only when the product-card settings enable it; the title
                // and variant title always show, each capped at two lines.
                if (productCard.showVendor) {
                    Text(
                        text = product.vendor,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
                    )
                }
                Text(
                    text = product.title,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = appTypography().bodySmall
                )
                Text(
                    text = variant.title,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = appTypography().bodySmall
                )
            }
            // Products tagged for restock or with the sold-out UI disabled never show the sold-out label.
            val isSoldOutUiDisabled = product.tags.contains("Garrerex:DisableSoldOutUI")
            val isRestock = product.tags.contains("Garrerex:Restock")
            // Example: an unavailable variant with no tags shows the sold-out label, while an
            // unavailable variant tagged for restock falls through to the price block like an
            // available one.
            if (!variant.available && !isRestock && !isSoldOutUiDisabled) {
                Text(
                    text = "${CartStrings.ProductVariantsProductVariantSoldout}",
                    color = CartColors.soldOutText,
                    style = appTypography().bodySmall
                )
            } else {
                // The price block has three cases: no compare-at price gives the plain price,
                // without the priceText colour; a sale badge gives the badge plus the price;
                // otherwise the struck-through compare-at price, if enabled, comes before the
                // price.
                val compareAtPrice = variant.compareAtPrice
                val price = variant.price
                if (compareAtPrice != null) {
                    // Only the exact string "true" selects the badge layout; a null badge or any
                    // other value takes the strike-through layout. In the badge layout the
                    // compare-at price is not shown.
                    if (product.saleBadge?.value == "true") {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .background(Color.Red, RoundedCornerShape(4.dp))
                                    .padding(horizontal = 6.dp, vertical = 2.dp)
                            ) {
                                Text(
                                    text = "${CartStrings.ProductUseCaseSaleBadge}",
                                    style = appTypography().bodySmall.copy(
                                        color = CartColors.saleBadgeText,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                )
                            }
                            Text(
                                text = formatMoney(toMoney(price), productCard.currencyFormat),
                                color = CartColors.priceText,
                                style = appTypography().bodySmall
                            )
                        }
                    } else {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // Even with a compare-at price, this setting can hide it, leaving only
                            // the coloured current price.
                            if (productCard.showCompareAtPrice) {
                                compareAtPrice?.let {
                                    Text(
                                        text = formatMoney(toMoney(it), productCard.currencyFormat),
                                        style = appTypography().bodySmall.copy(textDecoration = TextDecoration.LineThrough)
                                    )
                                }
                            }
                            Text(
                                text = formatMoney(toMoney(price), productCard.currencyFormat),
                                color = CartColors.priceText,
                                style = appTypography().bodySmall
                            )
                        }
                    }
                } else {
                    // Both amounts in this file go through toMoney and then formatMoney with the
                    // card's currencyFormat.
                    Text(
                        text = formatMoney(toMoney(price), productCard.currencyFormat),
                        style = appTypography().bodySmall
                    )
                }
            }
        }
    }
}

/** [RenderValue] with its handler as an argument, as app.ui.screens.LazyItemRenderer calls it (the same call on the JVM, hence its own name). */
@JvmName("renderValueWith")
@Composable
fun RenderValue(handler: ActionHandler, value: SearchEntry) = with(handler) { RenderValue(value) }

/**
 * Chooses the row by the entry's runtime type; a SearchEntry of any other type emits nothing.
 */
context(ActionHandler)
@Composable
fun RenderValue(value: SearchEntry) {
    when (value) {
        is NamedEntry -> NamedItemRow(value)
        is CollectionEntry -> SectionHeader(value)
    }
}

/**
 * Compares two primitive Int values by value.
 */
fun intsEqual(first: Int, second: Int): Boolean {
    return first == second
}

context(ActionHandler)
@Composable
fun NamedItemRow(value: NamedEntry) {
    val name = value.name

    // Tapping anywhere in the row, divider included, calls searchCategory with the entry's name.
    Column(modifier = Modifier.clickable { searchCategory(name) }) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = name, style = MaterialTheme.typography.bodyLarge)
            // The weighted spacer takes whatever width the text and icon leave, pushing the icon
            // to the row's end edge.
            Spacer(modifier = Modifier.wrapContentWidth().weight(1f))
            Icon(
                imageVector = search(),
                contentDescription = null,
                modifier = Modifier.size(16.dp, 16.dp)
            )
        }
        // The divider uses the same 16 dp horizontal inset as the row content, so it lines up with
        // the text.
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
    }
}

context(ActionHandler)
@Composable
fun SectionHeader(value: CollectionEntry) {
    // An entry without a collection returns before any layout, so it leaves no row and no divider
    // in the list.
    val collection = value.collection ?: return

    // Unlike NamedItemRow, tapping opens the collection itself instead of starting a search,
    // although the same search icon is shown.
    Column(modifier = Modifier.clickable { openCollection(collection) }) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = collection.title, style = MaterialTheme.typography.bodyLarge)
            Spacer(modifier = Modifier.wrapContentWidth().weight(1f))
            Icon(
                imageVector = search(),
                contentDescription = null,
                modifier = Modifier.size(16.dp, 16.dp)
            )
        }
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
    }
}
