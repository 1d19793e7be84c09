package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import app.action.ActionHandler
import android.content.Context
import androidx.compose.ui.text.intl.Locale
import app.membership.ui.MembershipListContent
import app.membership.ui.ProductListContent
import app.model.ActionState
import app.model.LinkSource
import app.model.ItemOptions
import app.model.GarrerexMyPageQuery
import app.model.MyPageMobileApp
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.mobileApp
import app.mypage.ComposeScreenLambda
import app.mypage.MyPageItemContent
import app.query.AppLevel
import app.query.MyPageApp
import app.query.MyPagePage
import app.query.MyPageQueryData
import androidx.compose.runtime.currentComposer
import app.mypage.ShopItemContent
import app.mypage.announcementsSettingItem
import app.navigation2.AnnouncementsRoute
import app.navigation2.LocalLinkSource
import app.navigation2.queryLinkSource
import app.storefront3.StorefrontState
import app.state.ErrorState
import app.state.ItemHolder
import app.ui5.LoginScreens
import app.ui5.NetworkClient
import components.MyPageRow
import io.ktor.http.Url
import kotlinx.coroutines.CoroutineScope

// The my page's bodies, which app.mypage.MyPageItemsContent hands the scaffold's padding: the whole page
// (MyPageContent) and its parts on their own (the menu, the settings, the account; the customer actions and the shop's
// policies are components.MyPageDetailContent and sections.MyPageSectionContent). Each is a list of the first commit's
// rows: the first commit's my page list (app.membership.ui.MembershipListContent: the customer actions' chips, the
// points, the rank, the ticket, scan, favourites and language rows), the menu page's list
// (app.membership.ui.ProductListContent), MyPageItemContent (delete cache, copy the user id), ShopItemContent (policies).

/**
 * The my page's answer (GarrerexMyPageQuery): the customer, the add-ons and the customer actions; until it is back, the
 * last one (the page shown again on return from a row's page), or null.
 */
@Composable
fun rememberMyPage(viewModel: ActionHandler): MyPageMobileApp? = myPageOf(viewModel, NetworkClient.query(viewModel.apiClient, GarrerexMyPageQuery()))

@Suppress("UNCHECKED_CAST")
private fun myPageOf(viewModel: ActionHandler, state: Any?): MyPageMobileApp? =
    ((state as? ItemHolder<*>)?.data as? PlatformLevelData<PlatformLevel<MyPageMobileApp>>)?.mobileApp
        ?.also { viewModel.myPage = it } ?: viewModel.myPage

/**
 * What a my page list's rows are built from: the answer ([page], null until it is back), the app's [design] (null until
 * it is back), the context and the app's [language], and the snackbar they report in.
 */
class MyPageItems(
    val viewModel: ActionHandler,
    val page: MyPageMobileApp?,
    val scope: CoroutineScope,
    val snackbar: SnackbarHostState,
    val app: LinkSource?,
    val context: Context,
    val language: String = Locale.current.language,
) {
    val design: ActionState? get() = app?.design

    /** The ticket and scan rows' flags: whether the page's add-ons are installed. */
    val addonFlags: ItemOptions
        get() = ItemOptions(ItemOptions.Flags(page?.addon?.isTicketInstalled == true, page?.addon?.isQRCodePromotionInstalled == true))
}

/**
 * A my page list: the first commit's my page (app.mypage.ComposeScreenLambda kind 0: the answer's error view, nothing
 * until it (or the last one) is there, then a list of the page's content) over [content]; the rows' messages show at its foot.
 */
@Composable
fun MyPageList(viewModel: ActionHandler, modifier: Modifier, content: LazyListScope.(MyPageItems) -> Unit) {
    val state = NetworkClient.query(viewModel.apiClient, GarrerexMyPageQuery())
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val app = queryLinkSource(viewModel)
    val rows = MyPageItems(viewModel, myPageOf(viewModel, state), scope, snackbar, app, LocalContext.current)
    // The page's one content block is its rows; the last answer stands for the page while it asks again.
    val page = if (rows.page == null || state is ErrorState) state
        else ItemHolder(MyPageQueryData(AppLevel(MyPageApp(MyPagePage(listOf<LazyListScope.() -> Unit>({ content(rows) }))))))
    Box(modifier.fillMaxSize()) {
        // The rank row (app.ui6 memberRankRow) reads the app's design as LocalLinkSource; without it no row needs it.
        val list: @Composable () -> Unit = { ComposeScreenLambda(page, viewModel, rows.context, scope, snackbar, 0).invoke(currentComposer, 0) }
        if (app == null) list() else CompositionLocalProvider(LocalLinkSource provides app, content = list)
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}

/** The whole my page: points and rank, the customer actions, the menu, the settings, the policies and log out. */
@Composable
fun MyPageContent(viewModel: ActionHandler, modifier: Modifier) = MyPageList(viewModel, modifier) { rows ->
    membershipItems(rows)
    userIdItem(rows)
    settingsItems(rows)
    policyItems(rows)
    item { LoginScreens.LogoutItem(rows.viewModel) }
}

/**
 * The menu on its own page (app.mypage.myPageMenuContent): the first commit's product list
 * (app.membership.ui.ProductListContent) over the app's design and mobile app (its ticket and scan rows' flags from the
 * page's add-ons), the customer actions (ChipGridContent) and the customer: the chips, the points (MyPageComposeLambda
 * 22), the rank (ScreenContentRenderer 10) and MyPageItemsContent's menu rows 12-15 (tickets, scan, favourite products,
 * language and currency); no header and no member card banner.
 */
@Composable
fun MyPageMenuContent(viewModel: ActionHandler, modifier: Modifier) = MyPageList(viewModel, modifier) { rows ->
    val page = rows.page ?: return@MyPageList
    val customer = page.customer ?: return@MyPageList
    val app = rows.app ?: return@MyPageList
    ProductListContent(null, app.design, StorefrontState(null), app.copy(options = rows.addonFlags), rows.viewModel, {},
        page.myPageCustomerActions, rows.context, rows.language, customer)(this)
}

@Composable
fun MyPageSettingsContent(viewModel: ActionHandler, modifier: Modifier) = MyPageList(viewModel, modifier) { settingsItems(it) }

@Composable
fun MyPageAccountContent(viewModel: ActionHandler, modifier: Modifier) = MyPageList(viewModel, modifier) { rows ->
    membershipItems(rows)
    userIdItem(rows)
    item { LoginScreens.LogoutItem(rows.viewModel) }
}

/** A menu row with its icon (MyPageItemsContent's menu rows). */
@Composable
fun MyPageMenuItem(icon: ImageVector, title: String, onClick: () -> Unit) = MyPageRow(icon, title, onClick)

/** The my page's top bar action: the announcements. */
@Composable
fun RowScope.MyPageTopBarActions(viewModel: ActionHandler) {
    IconButton(onClick = { viewModel.navController.navigate(AnnouncementsRoute(true)) }) {
        Icon(Icons.Filled.Notifications, contentDescription = "Announcements")
    }
}

/**
 * The first commit's my page list (MembershipListContent) over the customer (its ticket and scan rows' flags from the
 * page's add-ons), the app's design (which rows show: points, rank, favourites; the rank's name) and the customer
 * actions (the chip grid, a chip's tap ChatActionTask kind 14); no header and no member card banner.
 */
fun LazyListScope.membershipItems(rows: MyPageItems) {
    val page = rows.page ?: return
    val customer = page.customer ?: return
    val design = rows.design ?: return
    val summary = customer.copy(options = rows.addonFlags)
    MembershipListContent(null, design, StorefrontState(null), summary, rows.viewModel, {}, page.myPageCustomerActions,
        rows.context, rows.language, summary, summary)(this)
}

/** The copy of the customer's user id (MyPageItemContent 1). */
fun LazyListScope.userIdItem(rows: MyPageItems) {
    if (rows.page?.customer == null) return
    item { with(MyPageItemContent(1, rows.viewModel, rows.scope, rows.snackbar)) { Content() } }
}

/** The announcements' notification settings and deleting the cache (MyPageItemContent 0). */
fun LazyListScope.settingsItems(rows: MyPageItems) {
    item(content = announcementsSettingItem(rows.viewModel))
    item { with(MyPageItemContent(0, rows.viewModel, rows.scope, rows.snackbar)) { Content() } }
}

/** The shop's four policy links (ShopItemContent), on the shop's site. */
fun LazyListScope.policyItems(rows: MyPageItems) {
    val shopUrl = Url(rows.viewModel.clients.settings.storefrontUrl.removeSuffix("graphql"))
    items(4) { index -> with(ShopItemContent(index, rows.viewModel, shopUrl)) { Content() } }
}
