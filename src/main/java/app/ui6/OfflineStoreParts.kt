package app.ui6

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import app.action.ActionHandler
import app.model.MobileAppHolder3
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.ProductNodes
import app.model.addonField
import app.navigation2.AccountRoute
import app.navigation2.OfflineStoreAreas
import app.navigation2.OfflineStores
import app.navigation2.SearchCategoryRoute
import app.navigation2.SearchRoute
import app.state.UiState
import app.ui.screens.lazyItemSlot

/** A navigation that the store pages ask for; [ActionHandler.handleEvent] runs it on the app's nav controller. */
sealed class NavigationEvent {
    abstract fun run(navController: NavHostController)

    /** Back to the graph's first page. */
    data object NavigateBackTopLevel : NavigationEvent() {
        override fun run(navController: NavHostController) {
            navController.popBackStack(navController.graph.findStartDestination().id, false)
        }
    }

    /** A page of the graph by its deep link, or one of the app's own links ([Deeplinks.routes]); another link is ignored. */
    data class NavigateDeepLink(val link: String) : NavigationEvent() {
        override fun run(navController: NavHostController) {
            val uri = Uri.parse(link)
            if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
            else Deeplinks.routes[link]?.let { navController.navigate(it) }
        }
    }

    data object Search : NavigationEvent() {
        override fun run(navController: NavHostController) = NavigateDeepLink(Deeplinks.SEARCH).run(navController)
    }

    data object NavigateMyPage : NavigationEvent() {
        override fun run(navController: NavHostController) = NavigateDeepLink(Deeplinks.MY_PAGE).run(navController)
    }
}

/** The app's own deep links. */
object Deeplinks {
    const val DEPARTMENTS = "garrerex://departments"
    const val SEARCH = "garrerex://search"
    const val MY_PAGE = "garrerex://mypage"

    /** The pages of these links, which the graph registers by their routes (it gives them no deep link). */
    val routes: Map<String, Any> = mapOf(DEPARTMENTS to SearchCategoryRoute.INSTANCE, SEARCH to SearchRoute(true), MY_PAGE to AccountRoute.INSTANCE)
}

/**
 * The first-start region dialog's two answers (OfflineStoreScreens, shown while neither a country nor a language is
 * stored): choose the region on the country and language page (the first commit's NavigationAction kind 26), where the
 * choice is stored, or browse the categories.
 */
class OfflineStoreRouter(private val handler: ActionHandler) {
    fun offlineStoreGate() = app.checkout.ui.NavigationAction(handler, 26)()

    fun navigateCategories() = handler.handleEvent(NavigationEvent.NavigateDeepLink(Deeplinks.DEPARTMENTS))
}

/** A request's page: a spinner while it loads, its failure, or [contentSource]. */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    errorState: Throwable?,
    contentSource: @Composable () -> Unit,
) {
    Box(modifier.fillMaxSize()) {
        when {
            isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            errorState != null -> Text(errorState.message ?: "$errorState", Modifier.align(Alignment.Center).padding(16.dp))
            else -> contentSource()
        }
    }
}

/** [ActionButton] with its content in compiled form (a composable lambda class, as ScreenContentLambda). */
@Composable
fun ActionButton(modifier: Modifier, isLoading: Boolean, errorState: Throwable?, content: Function2<Composer, Int, Unit>) =
    ActionButton(modifier, isLoading, errorState) { content(currentComposer, 0) }

/** [ActionButton] as the search results call it; [source] (the page's content source) is not drawn: the content shows the state. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ActionButton(modifier: Modifier, hasNext: Boolean, source: app.ui.list.ContentSource?, pageRequest: Function2<Composer, Int, Unit>) =
    ActionButton(modifier, hasNext, null as Throwable?, pageRequest)

/** The store pages' top bar: the shop's name (back to the top) and one action icon. */
@Composable
fun LogoWithAction(onLogoClicked: () -> Unit, actionIcon: ImageVector, onActionClicked: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("GARREREX", Modifier.weight(1f).clickable(onClick = onLogoClicked), style = MaterialTheme.typography.titleLarge)
        IconButton(onClick = onActionClicked) { Icon(actionIcon, contentDescription = "Search") }
    }
}

/** The store pages' bottom bar: home, categories, my page. */
@Composable
fun BottomBar(onHomeClicked: () -> Unit, onCategoriesClicked: () -> Unit, onMyPageClicked: () -> Unit) {
    NavigationBar {
        NavigationBarItem(false, onHomeClicked, { Icon(Icons.Filled.Home, null) }, label = { Text("Home") })
        NavigationBarItem(false, onCategoriesClicked, { Icon(Icons.Filled.List, null) }, label = { Text("Categories") })
        NavigationBarItem(false, onMyPageClicked, { Icon(Icons.Filled.Person, null) }, label = { Text("My page") })
    }
}

/** One tappable row per label, each followed by a divider. */
@Composable
fun StoreRows(labels: List<String>, onClick: (Int) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        itemsIndexed(labels) { index, label ->
            Text(label, Modifier.fillMaxWidth().clickable { onClick(index) }.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
            HorizontalDivider()
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> UiState.addon(): T? = (data as? PlatformLevelData<PlatformLevel<PlatformLevel<PlatformLevel<T>>>>)?.addonField

/** The brands page's list (OfflineStoreServiceBrandsQuery): a brand opens its areas. */
context(ActionHandler)
@Composable
fun renderContent(state: UiState) {
    val brands = state.addon<ProductNodes>()?.nodes.orEmpty()
    StoreRows(brands.map { it.name }) { navController.navigate(OfflineStoreAreas(brands[it].id)) }
}

/** The stores of a brand and an area (StoresForLocationQuery): the first commit's store rows (LazyItemRenderer kind 12), a store opens its page. */
context(ActionHandler)
@Composable
fun OfflineStoreList(state: UiState) {
    @Suppress("UNCHECKED_CAST")
    val stores = ArrayList((state.data as? PlatformLevelData<MobileAppHolder3>)?.viewer?.value?.mobileApp
        ?.offlineStoreManagementAddon?.offlineStores?.nodes.orEmpty())
    LazyColumn(Modifier.fillMaxSize()) {
        items(stores.size, itemContent = lazyItemSlot(stores, this@ActionHandler, 12))
    }
}

context(ActionHandler)
@Composable
fun OfflineStoresTopBar() {
    LogoWithAction(
        onLogoClicked = { handleEvent(NavigationEvent.NavigateBackTopLevel) },
        actionIcon = app.ui5.storeSearchIcon,
        onActionClicked = { handleEvent(NavigationEvent.Search) },
    )
}

context(ActionHandler)
@Composable
fun OfflineStoresBottomBar() {
    BottomBar(
        onHomeClicked = { handleEvent(NavigationEvent.NavigateBackTopLevel) },
        onCategoriesClicked = { handleEvent(NavigationEvent.NavigateDeepLink(Deeplinks.DEPARTMENTS)) },
        onMyPageClicked = { handleEvent(NavigationEvent.NavigateMyPage) },
    )
}

context(ActionHandler)
@Composable
fun OfflineStoresContent(p: OfflineStores, innerPadding: androidx.compose.foundation.layout.PaddingValues) {
    StoreTitleBar(Modifier.padding(innerPadding), p.brandId, p.areaId)
}

/** The store header's logo image (StoreLogoSection names the URL imageUrl). */
@Composable
fun ImageWithPlaceholder(modifier: Modifier = Modifier, imageUrl: String, contentScale: androidx.compose.ui.layout.ContentScale, placeholder: @Composable () -> Unit) =
    ImageWithPlaceholder(modifier = modifier, url = imageUrl, contentScale = contentScale, placeholder = placeholder)

/** A tap on the store pages' logo goes back to the top, as the store bar's logo does. */
@Suppress("UNUSED_PARAMETER")
fun ActionHandler.onStoreLogoClicked(state: app.state.ItemHolder<app.model.OfflineStoreHeaderQuery.Data>) =
    handleEvent(NavigationEvent.NavigateBackTopLevel)
