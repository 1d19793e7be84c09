/*
 * Shows the products of one collection, filtered and sorted by a ProductQueryCondition that is
 * stored as JSON. CollectionProductsScreen seeds that JSON from its route, runs the query to get a
 * top-bar title, and hosts CollectionProducts. CollectionProducts builds the same query, renders
 * the list, and logs views once a title is known. Both read condition changes from the current
 * back stack entry's SavedStateHandle under the same key, so a change made elsewhere to that key
 * recomposes both with a new query. The file also defines a lazily cached vector icon.
 */
package app.ui5

import app.analytics.events.PageId
import events.ViewCollection as ViewCollectionEvent
import app.analytics.events.trackPageView as trackEvent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.list.ProductQueryCondition
import app.ui.list.collectionListContent
import app.ui.items.ItemSource
import app.model.ListOptions
import app.navigation2.ShowMessageEvent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import com.apollographql.apollo.api.Optional
import component.LoadingLayout
import app.action.ActionHandler as AppContext
import icons.AppIcons
import kotlinx.serialization.json.Json
import query.Loading
import app.navigation2.ShowErrorEvent as CollectionProductsRoute
import app.storefront3.ProductsQuery as CollectionProductsQuery

context(AppContext)
@Composable
fun CollectionProducts(
    modifier: Modifier = Modifier,
    collectionShopifyApiId: String,
) {
    val countryCode = countryCodeSource.current()
    val languageCode = languageCodeSource.current()
    // DEFAULT only takes effect when the key is still absent, because getStateFlow stores its
    // initial value only in that case. Under CollectionProductsScreen, the route's condition has
    // already been stored on the same entry, so that condition wins.
    val initialCondition = Json.encodeToString(
        ProductQueryCondition.serializer(),
        ProductQueryCondition.DEFAULT,
    )
    // 絞り込み条件は SavedStateHandle 経由で更新される
    val conditionJson = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow("productQueryCondition", initialCondition)
        ?.collectAsState()
        ?: remember { mutableStateOf(initialCondition) }
    val onNavigate: (String) -> Unit = { route -> navController.navigate(route) }

    // The JSON is decoded again on every recomposition. Without a back stack entry, the fallback
    // is a local state that nothing updates, so the condition stays at its initial value.
    val condition = Json.decodeFromString(ProductQueryCondition.serializer(), conditionJson.value)
    val sort = condition.productSortKey
    // A null sort key turns both sort arguments into Optional.Absent, so no sort order is sent. A
    // sort with reverse true sends both values as present.
    val query = CollectionProductsQuery(
        collectionShopifyApiId,
        Optional.presentIfNotNull(sort?.sortKey),
        Optional.presentIfNotNull(sort?.reverse),
        condition.filters(),
        countryCode,
        languageCode,
    )
    val queryResult = rememberQueryResult(storefrontClient, query)
    var viewTracked by remember { mutableStateOf(false) }
    // The title stays empty until the query returns a collection.
    val title = queryResult.data?.collection?.let { collectionTitle(it) } ?: ""
    // Tracking waits for a non-empty title so the event carries the collection name. If the title
    // never arrives, neither event is sent. The remembered flag prevents repeats on recomposition.
    if (!viewTracked && title.isNotEmpty()) {
        trackEvent(PageId.COLLECTION_PRODUCTS_PAGE)
        analytics.send(ViewCollectionEvent(title))
        viewTracked = true
    }

    // While the query is Loading, LoadingLayout is given the loading flag instead of just the
    // value.
    LoadingLayout(
        modifier = modifier,
        isLoading = queryResult is Loading,
        value = queryResult.value,
    ) {
        // collectionListContent returns a composable that is invoked right away. Tapping a product
        // navigates to ShowMessageEvent with its id. The ItemSource is rebuilt whenever query or
        // condition changes by equality, while the snackbar state and the boolean flag survive
        // such changes.
        collectionListContent(
            queryResult, this@AppContext, PaddingValues(0.dp), ListOptions(true),
            { productId -> navController.navigate(ShowMessageEvent(productId)) },
            remember { SnackbarHostState() }, remember(query, condition) { ItemSource(this@AppContext, query, condition) },
            remember { mutableStateOf(false) },
        )()
    }
}

context(AppContext)
@Composable
@JvmName("productRow")
fun CollectionProductsScreen(p: CollectionProductsRoute) {
    val countryCode = countryCodeSource.current()
    val languageCode = languageCodeSource.current()
    // The route's own condition becomes the initial filter and sort for this back stack entry.
    val initialCondition = Json.encodeToString(ProductQueryCondition.serializer(), p.condition)
    // 絞り込み条件は SavedStateHandle 経由で更新される
    val conditionJson = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow("productQueryCondition", initialCondition)
        ?.collectAsState()
        ?: remember { mutableStateOf(initialCondition) }

    val condition = Json.decodeFromString(ProductQueryCondition.serializer(), conditionJson.value)
    val sort = condition.productSortKey
    val query = CollectionProductsQuery(
        p.collectionShopifyApiId,
        Optional.presentIfNotNull(sort?.sortKey),
        Optional.presentIfNotNull(sort?.reverse),
        condition.filters(),
        countryCode,
        languageCode,
    )
    // This separate query result is used only to derive the top-bar title. The title is empty
    // until data arrives.
    val title = rememberQueryResult(storefrontClient, query).data?.collection
        ?.let { collectionTitle(it) } ?: ""

    // Scaffold padding is applied as a modifier so the list sits between the top and bottom bars.
    Scaffold(
        topBar = { CollectionTopBar(title, p) },
        bottomBar = { AppBottomBar() },
    ) { padding ->
        CollectionProducts(Modifier.padding(padding), p.collectionShopifyApiId)
    }
}

/**
 * Built on first access and then returned from the cached field. The 960-unit viewport maps onto
 * 24dp, so each path unit draws at 0.025dp.
 */
val AppIcons.confirmationNumberIcon: ImageVector
  get() {
    if (_confirmation_number != null) {
      return _confirmation_number!!
    }
    // The path is filled with solid black and is closed before the final moveTo.
    _confirmation_number = ImageVector.Builder(name = "Confirmation_number", defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp, viewportWidth = 960.0f, viewportHeight = 960.0f).apply {
      path(fill = SolidColor(Color.Black)) {
        moveTo(480.0f, 680.0f)
        quadToRelative(17.0f, 0.0f, 28.5f, -11.5f)
        reflectiveQuadTo(520.0f, 640.0f)
        reflectiveQuadToRelative(-11.5f, -28.5f)
        reflectiveQuadTo(480.0f, 600.0f)
        reflectiveQuadToRelative(-28.5f, 11.5f)
        reflectiveQuadTo(440.0f, 640.0f)
        reflectiveQuadToRelative(11.5f, 28.5f)
        reflectiveQuadTo(480.0f, 680.0f)
        moveToRelative(0.0f, -160.0f)
        quadToRelative(17.0f, 0.0f, 28.5f, -11.5f)
        reflectiveQuadTo(520.0f, 480.0f)
        reflectiveQuadToRelative(-11.5f, -28.5f)
        reflectiveQuadTo(480.0f, 440.0f)
        reflectiveQuadToRelative(-28.5f, 11.5f)
        reflectiveQuadTo(440.0f, 480.0f)
        reflectiveQuadToRelative(11.5f, 28.5f)
        reflectiveQuadTo(480.0f, 520.0f)
        moveToRelative(0.0f, -160.0f)
        quadToRelative(17.0f, 0.0f, 28.5f, -11.5f)
        reflectiveQuadTo(520.0f, 320.0f)
        reflectiveQuadToRelative(-11.5f, -28.5f)
        reflectiveQuadTo(480.0f, 280.0f)
        reflectiveQuadToRelative(-28.5f, 11.5f)
        reflectiveQuadTo(440.0f, 320.0f)
        reflectiveQuadToRelative(11.5f, 28.5f)
        reflectiveQuadTo(480.0f, 360.0f)
        moveToRelative(320.0f, 440.0f)
        horizontalLineTo(160.0f)
        quadToRelative(-33.0f, 0.0f, -56.5f, -23.5f)
        reflectiveQuadTo(80.0f, 720.0f)
        verticalLineToRelative(-160.0f)
        quadToRelative(33.0f, 0.0f, 56.5f, -23.5f)
        reflectiveQuadTo(160.0f, 480.0f)
        reflectiveQuadToRelative(-23.5f, -56.5f)
        reflectiveQuadTo(80.0f, 400.0f)
        verticalLineToRelative(-160.0f)
        quadToRelative(0.0f, -33.0f, 23.5f, -56.5f)
        reflectiveQuadTo(160.0f, 160.0f)
        horizontalLineToRelative(640.0f)
        quadToRelative(33.0f, 0.0f, 56.5f, 23.5f)
        reflectiveQuadTo(880.0f, 240.0f)
        verticalLineToRelative(160.0f)
        quadToRelative(-33.0f, 0.0f, -56.5f, 23.5f)
        reflectiveQuadTo(800.0f, 480.0f)
        reflectiveQuadToRelative(23.5f, 56.5f)
        reflectiveQuadTo(880.0f, 560.0f)
        verticalLineToRelative(160.0f)
        quadToRelative(0.0f, 33.0f, -23.5f, 56.5f)
        reflectiveQuadTo(800.0f, 800.0f)
        moveToRelative(0.0f, -80.0f)
        verticalLineToRelative(-102.0f)
        quadToRelative(-37.0f, -22.0f, -58.5f, -58.5f)
        reflectiveQuadTo(720.0f, 480.0f)
        reflectiveQuadToRelative(21.5f, -79.5f)
        reflectiveQuadTo(800.0f, 342.0f)
        verticalLineToRelative(-102.0f)
        horizontalLineTo(160.0f)
        verticalLineToRelative(102.0f)
        quadToRelative(37.0f, 22.0f, 58.5f, 58.5f)
        reflectiveQuadTo(240.0f, 480.0f)
        reflectiveQuadToRelative(-21.5f, 79.5f)
        reflectiveQuadTo(160.0f, 618.0f)
        verticalLineToRelative(102.0f)
        close()
        moveTo(480.0f, 480.0f)
      }
    }
        .build()
    return _confirmation_number!!
  }

/**
 * Holds null until the getter first builds the icon, then keeps that instance for every later
 * access.
 */
private var _confirmation_number: ImageVector? = null
