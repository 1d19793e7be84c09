package app.ui6

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.GarrerexMyPageQuery
import app.model.MyPageMobileApp
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.mobileApp
import app.mypage.CustomerActionTask
import app.mypage.ShopItemContent
import app.mypage.MyPageComposeLambda
import app.model.LoyaltyProgram
import app.model.PointBalance
import app.model.PointKind
import app.navigation2.queryLinkSource
import app.checkout.ui2.slotOf
import androidx.compose.foundation.lazy.LazyItemScope
import app.checkout.ui.NavigationAction
import app.state.ErrorState
import app.state.ItemHolder
import app.ui5.AccountSession
import app.ui5.AppBottomBar
import app.ui5.LoginScreens
import app.ui5.NetworkClient
import com.apollographql.apollo.cache.normalized.apolloStore
import io.ktor.http.Url
import kotlinx.coroutines.launch

/** The my page (job 20, AccountRoute): a guest gets the login gate, a customer the page below. */
object SettingsScreens {
    @JvmStatic
    @Composable
    fun SettingsContent(handler: ActionHandler) = MyPage(handler, erp = false)

    /**
     * Points and rank ([erp]: the ERP app's points), the menu's customer actions, the language and currency setting,
     * notification settings, deleting the cache, copying the user id, the shop's policy links and logging out.
     */
    @Composable
    fun MyPage(handler: ActionHandler, erp: Boolean) {
        val session = AccountSession.rememberSession(handler)
        if (session?.token == null) {
            // A guest's login, over the footer tabs as the page below.
            if (session == null) ProgressBox()
            else Scaffold(bottomBar = { AppBottomBar() }) { padding -> Box(Modifier.padding(padding)) { LoginScreens.LoginContent(handler) } }
            return
        }
        val scope = rememberCoroutineScope()
        val state = NetworkClient.query(handler.apiClient, GarrerexMyPageQuery())
        val design = queryLinkSource(handler)?.design
        // The footer tabs, as on the app's other tab pages.
        Scaffold(bottomBar = { AppBottomBar() }) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                when (state) {
                    is ErrorState -> item { Text(state.error.message ?: "", Modifier.padding(16.dp)) }
                    is ItemHolder<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val page = (state.data as PlatformLevelData<PlatformLevel<MyPageMobileApp>>).mobileApp
                        val customer = page.customer
                        // The shop's points: the first commit's point row (MyPageComposeLambda case 22: the balance and
                        // the points about to expire in the design's point names; a tap opens the point history).
                        if (customer != null && !erp && design != null) {
                            val program = LoyaltyProgram(LoyaltyProgram.Point(design.point.pointUnitName, design.point.pointUnitAbbreviation,
                                PointKind.POINT), LoyaltyProgram.Settings(design.memberCard.isDisplayedExpiresPoint))
                            val balance = PointBalance(customer.approvedPoint, 0, customer.expiresPointWithinDays)
                            item(content = slotOf<@Composable LazyItemScope.() -> Unit>(MyPageComposeLambda(handler, program, balance)))
                        }
                        // The ERP app's points open their history (NavigationAction 27), the rank its member card (22; the
                        // ERP app's, 28): the first commit's kinds that no compiled row starts.
                        if (customer != null) item {
                            if (erp) Text("${customer.erpAppPointsApproved} pt", Modifier.clickable { NavigationAction(handler, 27)() }
                                .padding(16.dp), style = MaterialTheme.typography.headlineMedium)
                            val rank = customer.erpAppCustomerRank
                            Row(customer.currentRankRule.name) { NavigationAction(handler, if (erp) 28 else 22)() }
                            if (rank != null) {
                                Text("${rank.earnedPointToRankUp} pt to the next rank", Modifier.padding(horizontal = 16.dp))
                            }
                        }
                        page.myPageCustomerActions.nodes.forEach { node ->
                            item { Row(node.titleEnglish, CustomerActionTask(handler, node)) }
                        }
                        // The first commit's menu rows (MyPageItemsContent), as NavigationAction opens their pages: 23 the
                        // tickets and 24 the QR scan (with their add-ons), 25 the favourite products.
                        if (page.addon?.isTicketInstalled == true) item { Row("Tickets") { NavigationAction(handler, 23)() } }
                        if (page.addon?.isQRCodePromotionInstalled == true) item { Row("Scan") { NavigationAction(handler, 24)() } }
                        item { Row("Favourite products") { NavigationAction(handler, 25)() } }
                        if (customer != null) item {
                            Row("Copy user ID") { copyUserId(handler.context, customer.id) }
                        }
                    }
                    else -> item { ProgressBox() }
                }
                item { Row("Language and currency") { NavigationAction(handler, 26)() } }
                item { Row(app.strings.CartStrings.NotificationSettingTitle.toString()) { NavigationAction(handler, 3)() } }
                item {
                    Row("Delete cache") {
                        scope.launch {
                            handler.storefrontClient.apolloStore.clearAll()
                            handler.apiClient.apolloStore.clearAll()
                        }
                    }
                }
                val shopUrl = Url(handler.clients.settings.storefrontUrl.removeSuffix("graphql"))
                items(4) { index -> with(ShopItemContent(index, handler, shopUrl)) { Content() } }
                item { LoginScreens.LogoutItem(handler) }
            }
        }
    }

    @Composable
    private fun Row(text: String, onClick: () -> Unit) {
        Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
    }

    /** Puts the customer's id on the clipboard and says so. */
    fun copyUserId(context: Context, id: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("user id", id))
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
    }
}
