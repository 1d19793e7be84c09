/*
 * Builds the Compose screens of the member card and ERP account page. memberCardPage provides the
 * link source from an ActionHandler, wraps it in a ScreenHandler context and shows
 * screenContainer. screenContainer shows erpAccountContent inside AppSurface. erpAccountContent
 * runs an application query and a storefront query, treats the page as loading while either is in
 * LoadingState, and refetches both on pull-to-refresh. storefrontContent and pointHistoryContent
 * return without drawing anything when no member card is configured, and memberRankRow draws one
 * of two rank-progress layouts.
 */
@file:JvmName("MemberCardScreens")

package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.AppSurface
import app.ui5.w7_2.A as arrowForwardIcon
import app.ui5.formatPrice
import app.components.isValidAccessToken
import app.components.rememberQuery
import app.components.refetch
import app.navigation2.LocalLinkSource as LinkSource
import app.model.ErpAppCustomerRank
import app.model.GarrerexAppQuery as ErpAppQuery
import app.model.LinkSource as MobileAppData3
import app.state.IdleState as LoadingState
import app.screen.ScreenHandler
import app.graphql.type.CurrencyCode
import app.storefront2.StorefrontMoney
import app.model.MyPageMobileApp as MobileApp3
import storefront.CustomerQuery.Data as StorefrontQueryRoot
import storefront.CustomerQuery as StorefrontQueryRootQuery
import app.theme.AppColors
import app.strings.AppStrings as LocalizedString
import app.ui5.NetworkClient
import app.action.ActionHandler
import app.navigation2.MemberCardArgs
import app.navigation2.ProvideLinkSource

/**
 * Row showing the customer's rank and the progress towards the next rank.
 * The layout depends on whether the upgrade is point-based or purchase-based.
 */
@Composable
fun memberRankRow(title: String, rank: ErpAppCustomerRank, onClick: () -> Unit) {
    // The point and currency label texts used in the format strings below come from this
    // link-source output.
    val labels = LinkSource.current.output
    // Only the purchase-based branch uses this language code: "en" picks the English currency
    // name, and every other code falls back to the Japanese one.
    val language = Locale.current.language
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .background(AppColors.cardBackground, RectangleShape)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The branch is chosen by enum ordinal: 0 gives the point layout and 1 gives the purchase
        // layout. Any other ordinal leaves an empty but still clickable row. Reordering the enum's
        // constants would swap or drop these layouts.
        when (rank.status.rule.type.ordinal) {
            0 -> {
                Column {
                    Text(title, style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold))
                    // Required points come first and the earn label second, so the localized
                    // string's placeholders must expect them in that order.
                    Text(
                        String.format(
                            LocalizedString.CustomerMemberCardEarnPointUpgrade.toString(),
                            rank.requiredPoint,
                            labels.point.earnLabel
                        ),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The weighted spacer takes all free width, which pushes the current value and the
                // arrow to the row's end.
                Spacer(Modifier.weight(1f))
                // Shows the points approved so far, in large type, next to the target described on
                // the left.
                Text(
                    String.format(
                        LocalizedString.MyPageApprovedPoint.toString(),
                        rank.status.approvedPoint,
                        labels.point.approvedLabel
                    ),
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 24.sp)
                )
                // An 8 dp gap separates the value from the 16 dp arrow icon.
                Spacer(Modifier.width(8.dp))
                Icon(arrowForwardIcon(), contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.iconTint)
            }
            1 -> {
                Column {
                    Text(title, style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold))
                    // The currency name is filled into the first placeholder and the formatted
                    // required price into the second.
                    val currency = labels.currency
                    Text(
                        String.format(
                            LocalizedString.CustomerMemberCardPurchasePriceUpgrade.toString(),
                            when (language) {
                                "en" -> currency.english
                                "ja" -> currency.japanese
                                else -> currency.japanese
                            },
                            formatPrice(StorefrontMoney(rank.requiredPurchasePrice.toString(), CurrencyCode.JPY), false)
                        ),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // As in the point branch, this spacer right-aligns the current amount and the
                // arrow.
                Spacer(Modifier.weight(1f))
                // The purchase total so far is formatted the same way as the requirement, so both
                // amounts read alike.
                Text(
                    formatPrice(StorefrontMoney(rank.status.purchasePrice.toString(), CurrencyCode.JPY), false),
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 24.sp)
                )
                Spacer(Modifier.width(8.dp))
                Icon(arrowForwardIcon(), contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.iconTint)
            }
            else -> Unit
        }
    }
}

/**
 * Storefront content of the member card; shows nothing when the application
 * has no member card configured.
 */
context(ScreenHandler)
@Composable
fun storefrontContent(
    storefrontQueryRoot: StorefrontQueryRoot,
    garrerexApplication: MobileAppData3,
    translationsRepository: NetworkClient?,
    onRefresh: () -> Unit
) {
    val language = Locale.current.language
    val labels = LinkSource.current.output
    val erp = garrerexApplication.erp
    // With no member card the function returns before the LazyColumn, so nothing is drawn.
    val memberCard = erp.memberCard ?: return
    val point = erp.point
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .background(AppColors.pageBackground, RectangleShape)
            .fillMaxSize()
    ) {
        // The list items are built inside the LazyColumn scope from the labels, both data sources,
        // the point settings, the context and the language.
        memberCardItems(
            translationsRepository,
            labels,
            storefrontQueryRoot,
            garrerexApplication,
            onRefresh,
            point,
            context,
            language,
            memberCard
        )
    }
}

/** ERP account page: loads the application and the storefront data and allows pull-to-refresh. */
context(ScreenHandler)
@Composable
fun erpAccountContent(modifier: Modifier = Modifier) {
    // One-time page-view flag for the ERP account page.
    var pageViewLogged by remember { mutableStateOf(false) }
    if (!pageViewLogged) {
        pageViewLogged = true
    }
    // The stored access token may be absent. In that case the token string falls back to empty.
    val accessToken = accessTokenStore.current()
    val token = accessToken?.accessToken ?: ""
    val country = countryStore.current()
    val language = languageStore.current()
    val appState = rememberQuery(rankSource, ErpAppQuery())
    // The skip flag is based on the token object, not the string, and is passed to the storefront
    // query only. The application query always runs.
    val skip = !isValidAccessToken(accessToken)
    val storefrontState = rememberQuery(storefrontSource, StorefrontQueryRootQuery(token, country, language), skip)
    // The page counts as loading while either query is still in LoadingState.
    val isLoading = appState is LoadingState || storefrontState is LoadingState
    PullRefreshContainer(
        modifier,
        isLoading,
        {
            // A refresh refetches both queries, application first and then storefront.
            appState.refetch()
            storefrontState.refetch()
        }
    ) {
        // The body gets both query states plus the raw token, so it can tell a signed-out user
        // from a failed query.
        erpAccountBody(appState, storefrontState, accessToken)
    }
}

/** Page container hosting the ERP account page. */
context(ScreenHandler)
@Composable
fun screenContainer() {
    AppSurface {
        erpAccountContent()
    }
}

/**
 * Member card that opens a modal bottom sheet when tapped; shows nothing when
 * the application has no member card configured.
 */
context(ScreenHandler)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun pointHistoryContent(
    db: MobileApp3,
    config: MobileAppData3,
    onBack: () -> Unit
) {
    val labels = LinkSource.current.output
    // With no member card the function returns before any sheet state is remembered, so neither
    // the sheet nor the card is drawn.
    val memberCard = config.erp.memberCard ?: return
    // Skipping the partial state makes the sheet open fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // showSheet alone decides whether the sheet is shown. Tapping the card sets it, and both the
    // dismiss request and the sheet's own close callback clear it.
    var showSheet by remember { mutableStateOf(false) }
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            sheetState = sheetState
        ) {
            // The coroutine scope and sheet state are handed to the sheet content so it can act on
            // the sheet. Its trailing lambda clears showSheet.
            pointHistorySheet(scope, sheetState) { showSheet = false }
        }
    }
    // The 1 dp border uses the page background colour, and the whole padded card is the tap target
    // that opens the sheet.
    Card(
        modifier = Modifier
            .padding(16.dp)
            .clickable { showSheet = true },
        border = borderStroke(AppColors.pageBackground, 1)
    ) {
        // The summary also gets onBack, so it can navigate back without going through the sheet.
        memberCardSummary(config, labels, memberCard, db, onBack)
    }
}

/** The member card's page (MemberCardArgs, RouteComposable 19): [screenContainer] under the app's design. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ProductDetailScreenContainer(handler: ActionHandler, args: MemberCardArgs) = memberCardPage(handler)

/** [screenContainer] with [handler]'s clients and stores, under the app's design (also the ERP account page's). */
@Composable
fun memberCardPage(handler: ActionHandler) = ProvideLinkSource(handler) { with(ScreenHandler(handler)) { screenContainer() } }
