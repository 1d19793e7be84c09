package app.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import app.checkout.ui.CheckoutActionContent
import app.state.ActionRunner
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.cache.CacheStorage
import app.cart.CartLazyContent
import app.cart.CheckoutPresenter
import app.cart.actions.ActionState
import app.checkout.ui.NavigationAction
import app.model.CheckoutPointsQuery
import app.navigation2.queryLinkSource
import app.state.ItemHolder
import app.storefront2.StorefrontCustomerAccessToken
import app.storefront3.CartDetails
import app.storefront3.CartDiscountCodesUpdateMutation
import app.ui5.NetworkClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/**
 * The cart page's body under its pull to refresh (CartPageItemContent kinds 0 and 1 hand it on as PullRefreshLayout's
 * content), as a compiled-form composable lambda (the composer and $changed): [details] is the cart, [pageState] the
 * platform's request state (the VIP app that the list and checkout read), [firstState] and [secondState] the states
 * that the pull to refresh runs again, [lineState] the cart lines' flag that a line's tap raises
 * (app.cart.ContentLambdaRef kind 0), with the quantity picker opened on that line.
 *
 * The list is the first commit's CartLazyContent (its lines, the summary, the points row and the option rows) over the
 * app's design (its cart options and point system). Over it stands the picked line's quantity editor
 * (CartPageItemContent kind 2: the stepper hands CartPageLambda kind 0 the quantity, 削除 sets it to 0, 完了 closes it);
 * under it the discount code entry (while the summary's flag is raised) and the checkout (the first commit's
 * CheckoutActionContent over CheckoutPresenter).
 */
class CartPageContent(
    private val itemIndex: Int,
    private val kind: Int,
    private val pageState: CacheStorage,
    private val firstState: CacheStorage,
    private val secondState: CacheStorage,
    private val handler: ActionHandler,
    private val details: CartDetails,
    private val scope: CoroutineScope,
    private val lineState: MutableState<*>,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val page: @Composable () -> Unit = { Page(lineState as MutableState<Boolean>) }
        (page as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Page(lineState: MutableState<Boolean>) {
        val cart = details
        var message by remember { mutableStateOf<String?>(null) }
        var code by remember { mutableStateOf("") }
        val checkoutState = remember { mutableStateOf<Any?>(null) }
        val ageVerification = remember { mutableStateOf(false) }
        val checkoutFailed = remember { mutableStateOf(false) }
        // The summary's discount code flag (CartLazyContent's footer state).
        val codeShown = remember { mutableStateOf(false) }
        val picker = handler.quantityPicker
        // The stored customer token; the Storefront refuses an expired one, and the store keeps it without its expiry.
        val token = handler.accessTokenProvider()?.let { StorefrontCustomerAccessToken(it, Instant.DISTANT_FUTURE) }
        val application = ((pageState as? ItemHolder<*>)?.value as? CheckoutPointsQuery.Data)?.viewer?.application
        val design = queryLinkSource(handler)?.design
        // The editor is open while the picker is open on a line of this cart.
        val edited = picker.target?.takeIf { picker.isShown && lineState.value }
            ?.let { target -> cart.lines.nodes.firstOrNull { it.id == target.lineId } }
        Column(Modifier.fillMaxSize()) {
            message?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
            handler.quantitySync.message?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
            checkoutState.value?.let { Text("購入手続きに失敗しました: $it", Modifier.padding(horizontal = 16.dp)) }
            if (checkoutFailed.value) Text("購入手続きに失敗しました", Modifier.padding(horizontal = 16.dp))
            if (edited != null) {
                val editor = CartPageItemContent(
                    Modifier,
                    edited.quantity,
                    edited,
                    edited.merchandise,
                    { quantity: Int -> CartPageLambda(scope, handler, quantity)(null) },
                    remember { ActionState("完了") { picker.dismiss() } },
                    scope,
                    remember { ActionState("削除") { UpdateCartSuspend(handler, 0)(scope); picker.dismiss() } },
                )
                val composer = currentComposer
                (editor as (PaddingValues, Composer, Int) -> Unit)(PaddingValues(0.dp), composer, 0)
            }
            val vipApp = application?.vipApp
            if (design == null || vipApp == null) {
                Text("読み込み中…", Modifier.padding(16.dp).weight(1f))
            } else {
                LazyColumn(Modifier.weight(1f), content = CartLazyContent(cart, vipApp, design, handler, lineState, codeShown, token))
            }
            if (codeShown.value) {
                Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(code, { code = it }, Modifier.weight(1f), label = { Text("クーポンコード") }, singleLine = true)
                    TextButton(onClick = {
                        val applying = code.trim()
                        scope.launch {
                            val result = NetworkClient.execute(handler.storefrontClient,
                                CartDiscountCodesUpdateMutation(cart.id, applying, handler.countryCode.read(), handler.languageCode.read()))
                            val applied = result.data?.cartDiscountCodesUpdate?.cart?.discountCodes
                                ?.any { it.code == applying && it.applicable } == true
                            message = if (applied) "クーポンコード $applying を適用しました" else "クーポンコード $applying は使えません"
                            handler.quantitySync.reread()
                        }
                    }, enabled = code.isNotBlank()) { Text("適用") }
                }
            }
            // The use-points page (NavigationAction 7): CartLazyContent's own points row shows only for a loyalty program or
            // the SQ point system, which the platform's VIP app is not.
            TextButton(onClick = { NavigationAction(handler, 7)() }, Modifier.padding(horizontal = 16.dp)) { Text("ポイントを使う") }
            // The first commit's checkout button (CheckoutActionContent, the footer tabs below it) runs CheckoutPresenter,
            // which opens the checkout sheet through CheckoutEventProcessor (its cart form): a paid order's
            // CheckoutCompletedCoroutine empties the device's cart; a closed, unpaid sheet leaves it.
            val checkout = remember(application, cart, token) {
                ActionRunner { CheckoutPresenter(false, token, cart, handler.context, handler, ageVerification, scope, application!!, checkoutState)() }
            }
            CheckoutActionContent(checkout, checkout, application != null, false, true, false, false, false, false, false, handler, checkoutFailed)
        }
    }
}
