package app.cart.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.ui.lambdas.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.cache.CacheStorage
import app.cart.CheckoutPresenter
import app.cart.ContentLambda
import app.cart.actions.ActionState
import app.checkout.ui.NavigationAction
import app.model.CheckoutPointsQuery
import app.state.ItemHolder
import app.storefront2.StorefrontCustomerAccessToken
import app.storefront3.CartDetails
import app.storefront3.CartDiscountCodesUpdateMutation
import app.ui5.NetworkClient
import app.util.formatPrice
import app.util.parsePrice
import app.util.toMoney
import fragment.Money
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/**
 * The cart page's list under its pull to refresh (CartPageItemContent kinds 0 and 1 hand it on as PullRefreshLayout's
 * content), as a compiled-form composable lambda (the composer and $changed): [details] is the cart, [pageState] the
 * platform's request state (the VIP app that checkout hands the sheet), [firstState] and [secondState] the states that
 * the pull to refresh runs again, [lineState] the cart
 * lines' flag that a line's tap raises (app.cart.ContentLambdaRef kind 0), with the quantity picker opened on that line.
 *
 * The lines are the first commit's rows (app.cart.ContentLambda kind 0); under the picked line's row stands its quantity
 * editor (CartPageItemContent kind 2: the stepper hands CartPageLambda kind 0 the quantity, 削除 sets it to 0, 完了
 * closes the editor). Then the subtotal, the discount code, the cart's options (NavigationAction 10 the receipt, 11 the
 * noshi, 12 the note, 7 the points) and the checkout (the first commit's CheckoutPresenter).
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
        val lines = cart.lines.nodes
        var message by remember { mutableStateOf<String?>(null) }
        var code by remember { mutableStateOf("") }
        val checkoutState = remember { mutableStateOf<Any?>(null) }
        val ageVerification = remember { mutableStateOf(false) }
        val picker = handler.quantityPicker
        // The stored customer token; the Storefront refuses an expired one, and the store keeps it without its expiry.
        val token = handler.accessTokenProvider()?.let { StorefrontCustomerAccessToken(it, Instant.DISTANT_FUTURE) }
        // The editor stands under the picked line's row while the picker is open on a line of this cart.
        val edited = picker.target?.takeIf { picker.isShown && lineState.value }?.let { target -> lines.firstOrNull { it.id == target.lineId } }
        val rows = ContentLambda(lines, handler, lineState, 0)
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                message?.let { Text(it) }
                handler.quantitySync.message?.let { Text(it) }
                checkoutState.value?.let { Text("購入手続きに失敗しました: $it") }
            }
            for (index in lines.indices) {
                item(key = lines[index].id) {
                    (composableLambdaInstance(-632812321, true, rows) as @Composable LazyItemScope.(Int) -> Unit)(this, index)
                    if (edited?.id == lines[index].id) {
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
                }
            }
            item {
                Text("小計 ${price(cart.cost.subtotalAmount)}")
                Text("合計 ${price(cart.cost.totalAmount)}（${cart.totalQuantity}点）")
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(code, { code = it }, Modifier.weight(1f), label = { Text("クーポンコード") }, singleLine = true)
                    TextButton(onClick = {
                        val applying = code.trim()
                        scope.launch {
                            val country = handler.countryCode.read()
                            val language = handler.languageCode.read()
                            val result = NetworkClient.execute(handler.storefrontClient,
                                CartDiscountCodesUpdateMutation(cart.id, applying, country, language))
                            val applied = result.data?.cartDiscountCodesUpdate?.cart?.discountCodes
                                ?.any { it.code == applying && it.applicable } == true
                            message = if (applied) "クーポンコード $applying を適用しました" else "クーポンコード $applying は使えません"
                            handler.quantitySync.reread()
                        }
                    }, enabled = code.isNotBlank()) { Text("適用") }
                }
                Row {
                    listOf(10 to "領収書", 11 to "のし", 12 to "備考", 7 to "ポイントを使う").forEach { (kind, label) ->
                        TextButton(onClick = { NavigationAction(handler, kind)() }) { Text(label) }
                    }
                }
                // The first commit's CheckoutPresenter opens the checkout sheet through CheckoutEventProcessor (its cart
                // form): a paid order's CheckoutCompletedCoroutine empties the device's cart; a closed, unpaid sheet leaves it.
                Button(onClick = {
                    val application = ((pageState as? ItemHolder<*>)?.value as? CheckoutPointsQuery.Data)?.viewer?.application
                    if (application != null) {
                        CheckoutPresenter(false, token, cart, handler.context, handler, ageVerification, scope, application, checkoutState)()
                    }
                }, Modifier.fillMaxWidth()) { Text("購入手続きへ") }
            }
        }
    }

    private fun price(money: Money): String = toMoney(money).let { formatPrice(parsePrice(it.amount), it.currency.code) }
}
