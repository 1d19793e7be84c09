package app.product.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.FavoriteProductVariantsQuery
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.navigation2.SearchResult
import app.model.PriceRange
import app.model.SummaryItem
import app.navigation2.ShowErrorEvent
import app.search.ui.SearchScreenContent
import app.state.ErrorState
import app.state.ItemHolder
import app.state.QueryState
import app.state.UiState
import app.mypage.ComposeScreenLambda
import app.query.FavoriteGridData
import app.query.Feature
import app.query.Features
import app.query.ShopInfo
import app.query.ShopSettings
import app.ui.list.ProductQueryCondition
import app.ui.screens.lazyItemSlot
import app.ui5.AccountSession
import app.ui5.AppBottomBar
import browse.CollectionEntry
import browse.NamedEntry
import browse.SearchEntry
import catalog.FetchRequest
import preferences.CountryCodeSource
import preferences.LanguageRepository
import settings.AppSettings
import storefront.SearchCategoryCollection
import storefront.SearchCategoryCollections

@Composable
fun CountryCodeSource.currentCountry(): CountryCode = current()
fun LanguageRepository.currentLanguage(): LanguageCode = current()

/** The stored customer token, null for a guest. */
@Composable
fun AccountSession.CustomerSession.currentToken(): String? = current()?.accessToken

/** A product type's row: the shop's search for products of that type. */
context(ActionHandler)
fun searchCategory(name: String) = navController.navigate(SearchResult("product_type:$name", ProductQueryCondition.DEFAULT))

/** A collection's row: the collection's page. */
context(ActionHandler)
fun openCollection(collection: SearchCategoryCollection) = navController.navigate(ShowErrorEvent(collection.id))

context(ActionHandler)
@Composable
fun SearchCategoryTopBar() {
    TopAppBar(
        title = { Text("カテゴリから探す") },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        },
    )
}

@Composable
fun SearchCategoryBottomBar() = AppBottomBar()

/** A product type's row as LazyItemRenderer kind 6 reads it. */
private class ProductTypeRow(override val value: SearchEntry) : PriceRange

/** A collection's row as LazyItemRenderer kind 7 reads it. */
private class CollectionRow(override val value: SearchEntry) : SummaryItem

/**
 * The search categories page's rows: the shop's product types, then its collections (none: the not-found row). The list starts below the
 * 64 dp top bar (the caller's Scaffold does not hand its padding on).
 */
context(ActionHandler)
@Composable
fun SearchCategoryScreen(collectionList: QueryState<SearchCategoryCollections.Data>) {
    when (collectionList) {
        is ItemHolder -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(top = 64.dp)) {
            // The rows are the first commit's list rows: LazyItemRenderer kind 6 (a product type) and kind 7 (a collection).
            val productTypes = ArrayList(collectionList.value.productTypes.map { ProductTypeRow(NamedEntry(it)) })
            items(productTypes.size, itemContent = lazyItemSlot(productTypes, this@ActionHandler, 6))
            val collections = ArrayList(collectionList.value.collections.map { CollectionRow(CollectionEntry(it)) })
            items(collections.size, itemContent = lazyItemSlot(collections, this@ActionHandler, 7))
            // No collections: the first commit's not-found row (SearchScreenContent kind 0).
            if (collectionList.value.collections.isEmpty()) item { SearchScreenContent.notFoundLazyItem(this) }
        }
        is ErrorState -> Text("読み込めませんでした", Modifier.padding(top = 80.dp, start = 16.dp))
        else -> CircularProgressIndicator(Modifier.padding(top = 80.dp, start = 16.dp))
    }
}

/**
 * The customer's favourite variants, two a row: the first commit's ComposeScreenLambda grid kind (13, its `else`) over the
 * variants ([favoritesState]) and the favourites' page ([productState]'s), its empty message naming the variants tab.
 */
context(ActionHandler)
@Suppress("UNUSED_PARAMETER")
@Composable
fun RenderItem(
    productState: QueryState<FavoriteProductVariantsQuery.Data>,
    favoritesState: QueryState<FetchRequest.Data>,
    products: FavoriteProductVariantsQuery,
    appSettings: AppSettings,
) {
    val page = (productState as? ItemHolder)?.value?.viewer?.application?.mobileApp?.customer?.favoriteProductVariants
    val labels = appSettings.favoriteTabs.labels
    ComposeScreenLambda(favoritesState as UiState, this@ActionHandler, page?.let(::ItemHolder) ?: productState as UiState,
        FavoriteGridData(true), ShopSettings(ShopInfo(labels.secondLabel, labels.secondLabelEn), Features(Feature(true))), 13)
        .invoke(currentComposer, 0)
}
