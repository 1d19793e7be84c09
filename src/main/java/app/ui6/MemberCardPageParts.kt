package app.ui6

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkout.ui.BARCODE_KIND
import app.checkout.ui.CodeImage
import app.components.rememberQuery
import app.model.ActionSettings
import app.model.ActionState
import app.model.CalculationCondition
import app.model.ErpAppCustomerRank
import app.model.GarrerexMyPageQuery
import app.model.LinkSource
import app.model.MemberDisplay
import app.model.MobileAppViewerData
import app.model.MyPageMobileApp
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.mobileApp
import app.screen.ScreenHandler
import app.state.ErrorState
import app.state.UiState
import app.strings.AppStrings
import app.ui5.AccountSession
import app.ui5.HomeScreen
import app.ui5.NetworkClient
import app.ui5.isValid
import app.ui5.memberCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import storefront.CustomerQuery

// The parts of the ERP member card page (MemberCardScreens.kt) that no first-commit file holds.

/** The page's pull to refresh: [content] under the refresh indicator, which shows while [isRefreshing]; a pull calls [onRefresh]. */
@Composable
fun PullRefreshContainer(modifier: Modifier, isRefreshing: Boolean, onRefresh: () -> Unit, content: @Composable () -> Unit) =
    PullToRefreshBox(isRefreshing, onRefresh, modifier) { content() }

fun borderStroke(color: Color, width: Int): BorderStroke = BorderStroke(width.dp, color)

/** A rank's fields under the names the rank row reads: what is still needed for the next rank, and the customer's standing. */
val ErpAppCustomerRank.requiredPoint: Int get() = earnedPointToRankUp
val ErpAppCustomerRank.requiredPurchasePrice: Int get() = purchasePriceToRankUp
val ErpAppCustomerRank.status: CalculationCondition get() = calculationCondition

/** The member card's names of the app's point (its unit name where points are earned, its abbreviation by an amount) and currency. */
class MemberCardLabels(val point: Point, val currency: Currency) {
    class Point(val earnLabel: String, val approvedLabel: String)
    class Currency(val english: String, val japanese: String)
}

val LinkSource.output: MemberCardLabels
    get() = MemberCardLabels(MemberCardLabels.Point(design.point.pointUnitName, design.point.pointUnitAbbreviation),
        MemberCardLabels.Currency("JPY", "円"))

/** The app's ERP settings: its design's member card and point. */
val LinkSource.erp: ActionState get() = design

/**
 * The ERP account page's body: the app's design ([appState], GarrerexAppQuery) and the customer ([storefrontState]); a guest
 * gets the log-in prompt, a customer the points card (with the point history) above the member card.
 */
context(ScreenHandler)
@Composable
fun erpAccountBody(appState: UiState, storefrontState: UiState, accessToken: AccountSession.Token?) {
    val failure = appState as? ErrorState ?: storefrontState as? ErrorState
    val app = (appState.data as? MobileAppViewerData)?.viewer?.application?.mobileApp
    val customer = storefrontState.data as? CustomerQuery.Data
    when {
        failure != null -> ErrorContent(handler, failure.error)
        !accessToken.isValid -> TitleBarScreens.TitleBar(handler, AppStrings.CustomerMemberCardTitle.toString())
        app != null && customer != null -> Column {
            val myPage = rememberQuery(rankSource, GarrerexMyPageQuery())
            @Suppress("UNCHECKED_CAST")
            val points = (myPage.data as? PlatformLevelData<PlatformLevel<MyPageMobileApp>>)?.mobileApp
            if (points != null) pointHistoryContent(points, app) { handler.navigateBack() }
            storefrontContent(customer, app, null) { NetworkClient.refetchAll() }
        }
    }
}

/** The member card: the customer's name, the card's message and the member's code (its number as a CODE_128 barcode and a QR code). */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.memberCardItems(
    translationsRepository: NetworkClient?, labels: MemberCardLabels, storefrontQueryRoot: CustomerQuery.Data, garrerexApplication: LinkSource,
    onRefresh: () -> Unit, point: ActionSettings, context: Context, language: String, memberCard: MemberDisplay,
) {
    val customer = storefrontQueryRoot.customer ?: return
    item {
        Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
            val name = listOfNotNull(customer.lastName, customer.firstName).joinToString(" ")
            if (name.isNotEmpty()) Text(name, style = MaterialTheme.typography.titleLarge)
            if (memberCard.displayMessage.isNotEmpty()) Text(memberCard.displayMessage, style = MaterialTheme.typography.bodyMedium)
            CodeImage(memberCode(customer.id), BARCODE_KIND, Modifier.fillMaxWidth().height(80.dp))
            CodeImage(memberCode(customer.id), Modifier.size(160.dp))
            Text(memberCode(customer.id), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The points card: the ERP app's approved points, those about to expire and the rank, as the design shows them. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun memberCardSummary(config: LinkSource, labels: MemberCardLabels, memberCard: MemberDisplay, db: MyPageMobileApp, onBack: () -> Unit) {
    val customer = db.customer ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(4.dp)) {
        if (memberCard.isDisplayedCustomerPoint) {
            Text(String.format(AppStrings.MyPageApprovedPoint.toString(), customer.erpAppPointsApproved, labels.point.approvedLabel),
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 24.sp))
        }
        if (memberCard.isDisplayedExpiresPoint) {
            Text(String.format(AppStrings.MyPageExpiresPoint.toString(), customer.erpAppPointsExpiring, labels.point.earnLabel),
                style = MaterialTheme.typography.bodySmall)
        }
        val rank = customer.erpAppCustomerRank
        if (memberCard.isDisplayedCustomerRank && rank != null) Text(rank.name, style = MaterialTheme.typography.titleMedium)
    }
}

/** The point history sheet: the ERP app's point history, and a button that closes the sheet. */
context(ScreenHandler)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun pointHistorySheet(scope: CoroutineScope, sheetState: SheetState, onClose: () -> Unit) {
    Column {
        Box(Modifier.weight(1f, fill = false)) { HomeScreen(handler) }
        TextButton({ scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() } }, Modifier.align(Alignment.End)) {
            Text(AppStrings.Close.toString())
        }
    }
}
