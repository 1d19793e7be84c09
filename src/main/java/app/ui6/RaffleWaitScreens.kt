/*
 * Shows the raffle wait page by logging a page view once, loading the wait status for the id in
 * the page args, and reading a storefront token from that status. The token, together with the
 * current country and language, forms a WaitQuery on the storefront client. Both request states
 * feed the Scaffold's content slot. A helper adds a named child to a path node.
 */
@file:JvmName("RaffleWaitScreens")
package app.ui6

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import app.analytics.events.PageId
import app.analytics.events.trackPageView
import app.checkout.ui.CloseButtonLambda
import app.checkout.ui2.checkoutScaffoldSlot as CheckoutScaffoldContent
import app.checkout.ui2.composeLambdaSlot as ComposeLambda
import app.action.ActionHandler
import app.model.WaitRequest
import app.model.WaitResponse
import app.model.WaitTextStatus
import app.navigation2.WaitPageArgs
import app.path.PathNode
import app.path.PathSegmentFactory
import app.storefront2.ShopifyApiId
import app.storefront3.WaitQuery
import app.ui5.NetworkClient.query as rememberRequestState

@Composable
fun WaitPage(actionHandler: ActionHandler, waitPageArgs: WaitPageArgs) {
    var didLogView by remember { mutableStateOf(false) }
    if (!didLogView) {
        // The page view is only marked once per composition
        trackPageView(PageId.PRODUCT_RAFFLE_RESULT_WAIT_PAGE)
        didLogView = true
    }
    val waitResponse = rememberRequestState(
        actionHandler.apiClient,
        WaitRequest(waitPageArgs.id)
    )
    // A null anywhere along this chain, or a status that is not a WaitTextStatus, gives
    // ShopifyApiId.EMPTY, which the request below compares against.
    val shopifyToken = (waitResponse.data as WaitResponse?)
        ?.status?.let { it as? WaitTextStatus }
        ?.details?.token?.let { ShopifyApiId(it) } ?: ShopifyApiId.EMPTY

    val storeDomain = actionHandler.countrySettings.current()
    val storeLocale = actionHandler.languageSettings.current()
    val waitQuery = WaitQuery(
        shopifyToken = shopifyToken,
        country = storeDomain,
        locale = storeLocale,
    )
    // The third argument is true when the token equals ShopifyApiId.EMPTY, as it does after the
    // fallback above, and false for a token read from the status.
    val chargeResponse = rememberRequestState(
        actionHandler.storefrontClient,
        waitQuery,
        shopifyToken == ShopifyApiId.EMPTY,
    )

    Scaffold(
        topBar = CloseButtonLambda(actionHandler, 29),
        bottomBar = ComposeLambda(actionHandler, 0),
        content = CheckoutScaffoldContent(1, waitResponse, chargeResponse, actionHandler),
    )
}

/**
 * Wraps name with PathSegmentFactory.of and returns whatever node.child gives for that segment.
 */
fun childPath(node: PathNode, name: String): PathNode {
    val child = node.child(PathSegmentFactory.of(name))
    return child
}
