/*
 * Builds the cart screen for spending VIP points. It logs a page view once, loads the cart and the
 * signed-in user's point balance for the current country and language, and keeps the typed point
 * amount as a string. The amount, parsed to an Int, drives a mutation that spends the points and
 * then updates the cart. All of this state is passed to CartPageItemContent inside a Scaffold.
 */
package app.ui5

import app.analytics.events.PageId
import app.analytics.events.trackPageView as trackEvent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.CartRequest
import component.rememberMutation
import app.action.ActionHandler as AppContext
import routes.LocalNavigation
import storefront.VipPointQuery

context(AppContext)
@Composable
@JvmName("pointsCartSection")
fun CartPointsScreenContent() {
    // トラッキングイベントを飛ばす
    val tracked = remember { mutableStateOf(false) }
    // The remembered flag sends the page view only once each time this screen enters composition.
    // Later recompositions see true and skip the call.
    if (!tracked.value) {
        trackEvent(PageId.ERP_CART_PAGE_USE_POINT_PAGE)
        tracked.value = true
    }

    val navigation = LocalNavigation.current.navigation
    // With no signed-in session the function returns before any query or layout runs, so nothing
    // is drawn.
    val loggedInStoreSession = actorSource.current() ?: return
    val coroutineScope = rememberCoroutineScope()

    val languageCode = languageCodeSource.current()
    val countryCode = countryCodeSource.current()
    val cartResult = rememberQueryResult(storefrontClient, CartRequest())
    val pointResult = rememberQueryResult(
        apiClient,
        VipPointQuery(loggedInStoreSession, countryCode, languageCode),
    )
    val usePointsState = remember { mutableStateOf("") }
    // Empty, non-numeric or out-of-Int-range text all become 0. For example, "300" gives 300 and
    // "30a" gives 0.
    val usePointsVal = usePointsState.value.toIntOrNull() ?: 0

    // The mutation spends usePointsVal points for this session. Only a successful result reaches
    // updateCartWithVipPoints, along with the same parsed amount.
    val loadState = rememberMutation(
        onSuccess = { viewState ->
            updateCartWithVipPoints(
                coroutineScope = coroutineScope,
                viewState = viewState,
                usePointsVal = usePointsVal,
            )
        },
        mutation = {
            useVipPoints(
                actor = loggedInStoreSession,
                countryCode = countryCode,
                languageCode = languageCode,
                usePointValue = usePointsVal,
            )
        },
    )

    Scaffold(
        topBar = { CartTopBar(navigation) },
        bottomBar = { AppBottomBar() },
    ) { padding ->
        CartPageItemContent(
            padding = padding,
            usePointsVal = usePointsVal,
            cartStoredRequest = cartResult,
            vipPointsRequest = pointResult,
            loadState = loadState,
            navigation = navigation,
            coroutineScope = coroutineScope,
            usePointsState = usePointsState,
        )
    }
}
