package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import app.action.ActionHandler
import app.membership.ui.ChipGridContent
import app.model.GarrerexMyPageQuery
import app.model.MyPageMobileApp
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.mobileApp
import app.mypage.MyPageItemContent
import app.mypage.ShopItemContent
import app.mypage.announcementsSettingItem
import app.mypage.favoriteProductsMenuItem
import app.mypage.languageAndCurrencyMenuItem
import app.mypage.menuFavoriteProductsItem
import app.mypage.menuLanguageAndCurrencyItem
import app.mypage.menuScanItem
import app.mypage.menuTicketItem
import app.mypage.myPageSummaryItem
import app.mypage.scanMenuItem
import app.mypage.ticketMenuItem
import app.navigation2.AnnouncementsRoute
import app.state.ErrorState
import app.state.ItemHolder
import app.ui5.LoginScreens
import app.ui5.NetworkClient
import app.ui6.ProgressBox
import components.MyPageRow
import io.ktor.http.Url
import kotlinx.coroutines.CoroutineScope

// The my page's bodies, which app.mypage.MyPageItemsContent hands the scaffold's padding: the whole page
// (MyPageContent) and its parts on their own (the menu, the settings, the account; the customer actions and the shop's
// policies are components.MyPageDetailContent and sections.MyPageSectionContent). Each is a list of the first commit's
// rows: MyPageItemsContent's menu rows, MyPageItemContent (delete cache, copy the user id), ShopItemContent (policies).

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

/** What a my page list's rows are built from: the answer ([page], null until it is back) and the snackbar they report in. */
class MyPageItems(
    val viewModel: ActionHandler,
    val page: MyPageMobileApp?,
    val scope: CoroutineScope,
    val snackbar: SnackbarHostState,
)

/** A my page list: the answer's error, or a spinner until it (or the last one) is there, then [items]; the rows' messages show at its foot. */
@Composable
fun MyPageList(viewModel: ActionHandler, modifier: Modifier, content: LazyListScope.(MyPageItems) -> Unit) {
    val state = NetworkClient.query(viewModel.apiClient, GarrerexMyPageQuery())
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val rows = MyPageItems(viewModel, myPageOf(viewModel, state), scope, snackbar)
    Box(modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize()) {
            if (state is ErrorState) item { Text(state.error.message ?: "", Modifier.padding(16.dp)) }
            else if (rows.page == null) item { ProgressBox() }
            content(rows)
        }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}

/** The whole my page: points and rank, the customer actions, the menu, the settings, the policies and log out. */
@Composable
fun MyPageContent(viewModel: ActionHandler, modifier: Modifier) = MyPageList(viewModel, modifier) { rows ->
    accountItems(rows)
    customerActionItems(rows)
    menuItems(rows)
    settingsItems(rows)
    policyItems(rows)
    item { LoginScreens.LogoutItem(rows.viewModel) }
}

/** The menu on its own page: its second set of rows (MyPageItemsContent's menu* rows). */
@Composable
fun MyPageMenuContent(viewModel: ActionHandler, modifier: Modifier) = MyPageList(viewModel, modifier) { rows ->
    val addon = rows.page?.addon
    if (addon?.isTicketInstalled == true) item(content = menuTicketItem(rows.viewModel))
    if (addon?.isQRCodePromotionInstalled == true) item(content = menuScanItem(rows.viewModel))
    item(content = menuFavoriteProductsItem(rows.viewModel))
    item(content = menuLanguageAndCurrencyItem(rows.viewModel))
}

@Composable
fun MyPageSettingsContent(viewModel: ActionHandler, modifier: Modifier) = MyPageList(viewModel, modifier) { settingsItems(it) }

@Composable
fun MyPageAccountContent(viewModel: ActionHandler, modifier: Modifier) = MyPageList(viewModel, modifier) { rows ->
    accountItems(rows)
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

/** The customer's points and rank, and the copy of the user id (MyPageItemContent 1). */
fun LazyListScope.accountItems(rows: MyPageItems) {
    if (rows.page?.customer == null) return
    item(content = myPageSummaryItem(rows.viewModel))
    item { with(MyPageItemContent(1, rows.viewModel, rows.scope, rows.snackbar)) { Content() } }
}

/** The customer actions that the platform's my page lists, as the first commit's chip grid (a chip's tap is ChatActionTask kind 14). */
fun LazyListScope.customerActionItems(rows: MyPageItems) {
    val actions = rows.page?.myPageCustomerActions ?: return
    item { ChipGridContent(actions, rows.viewModel, LocalContext.current, "", 1)(this) }
}

/** Tickets and the QR scan where their add-ons are installed, the favourite products, the language and currency. */
fun LazyListScope.menuItems(rows: MyPageItems) {
    val addon = rows.page?.addon
    if (addon?.isTicketInstalled == true) item(content = ticketMenuItem(rows.viewModel))
    if (addon?.isQRCodePromotionInstalled == true) item(content = scanMenuItem(rows.viewModel))
    item(content = favoriteProductsMenuItem(rows.viewModel))
    item(content = languageAndCurrencyMenuItem(rows.viewModel))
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
