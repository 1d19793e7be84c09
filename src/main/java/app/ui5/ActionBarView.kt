package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.cart.CartBodyContent
import app.cart.CartPriceLoader
import app.cart.CheckoutPresenter
import app.cart.sync.QuantityPicker
import app.cart.ui.CartPageLambda
import app.checkout.ui.NavigationAction
import app.model.CheckoutPointsQuery
import app.navigation2.CartRoute
import app.state.ErrorState
import app.state.ItemHolder
import app.storefront2.StorefrontCustomerAccessToken
import app.storefront3.CartDetails
import app.storefront3.CartDiscountCodesUpdateMutation
import app.storefront3.CartLineNode
import app.storefront3.CartQuery
import app.util.formatPrice
import app.util.parsePrice
import app.util.toMoney
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import fragment.Money
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/** The cart page (CartRoute): its lines with their quantities, the subtotal, a discount code and the checkout. */
object ActionBarView {

    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderCart(handler: ActionHandler, route: CartRoute) {
        val cartId = handler.cartId.observe()
        val country = handler.countryCode.observe()
        val language = handler.languageCode.read()
        val scope = rememberCoroutineScope()
        // Bumped after each change, so the cart is asked again from the network.
        var version by remember { mutableIntStateOf(0) }
        var message by remember { mutableStateOf<String?>(null) }
        // The checkout's platform side (the VIP app, the customer's points, the checkout setting) that CheckoutPresenter
        // hands the checkout sheet; the processor writes a failed checkout's description into checkoutState.
        val platform = NetworkClient.query(handler.apiClient, CheckoutPointsQuery()) { it.fetchPolicy(FetchPolicy.NetworkOnly) }
        val application = ((platform as? ItemHolder<*>)?.value as? CheckoutPointsQuery.Data)?.viewer?.application
        // The stored customer token; the Storefront refuses an expired one, and the store keeps it without its expiry.
        val token = handler.accessTokenProvider()?.let { StorefrontCustomerAccessToken(it, Instant.DISTANT_FUTURE) }
        val checkoutState = remember { mutableStateOf<Any?>(null) }
        val ageVerification = remember { mutableStateOf(false) }

        Scaffold(
            // The first commit's top bar (app.cart.CartBodyContent): the page title, and the store actions on a pushed cart.
            topBar = remember(route, handler) { H0.e_2(-1627225727, CartBodyContent(route, handler, 1), true) } as @Composable () -> Unit,
        ) { padding ->
            val state = if (cartId == null) null else key(cartId, version, handler.quantitySync.version) {
                NetworkClient.query(handler.storefrontClient, CartQuery(cartId, country, language)) {
                    it.fetchPolicy(FetchPolicy.NetworkOnly)
                }
            }
            val cart = ((state as? ItemHolder<*>)?.value as? CartQuery.Data)?.cart
            // The first commit's cart view event (app.cart.CartPriceLoader): once the cart is shown, its total and
            // currency go to the analytics hub (Firebase's view_cart), once while the page stays.
            val snapshot = rememberUpdatedState((state as? ItemHolder<*>)?.value as? CartQuery.Data)
            val viewReported = remember { mutableStateOf(false) }
            if (cart != null) {
                val currency = toMoney(cart.cost.totalAmount).currency
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                LaunchedEffect(cart.id, block = CartPriceLoader(handler, snapshot, currency, viewReported, null) as suspend CoroutineScope.() -> Unit)
            }
            Column(Modifier.padding(padding).padding(16.dp)) {
                message?.let { Text(it) }
                handler.quantitySync.message?.let { Text(it) }
                checkoutState.value?.let { Text("購入手続きに失敗しました: $it") }
                when {
                    state is ErrorState -> Text("カートを読み込めませんでした")
                    cartId != null && state !is ItemHolder<*> -> Text("読み込み中…")
                    cart == null || cart.lines.nodes.isEmpty() -> Text("カートに商品がありません")
                    else -> CartContent(
                        cart = cart,
                        // The first commit's quantity change: the picker is opened on the line, and CartPageLambda (kind 0)
                        // launches UpdateCartSuspend in the repository's quantity sync, then closes the picker.
                        onQuantity = { line, quantity ->
                            handler.quantityPicker.open(QuantityPicker.Target(cart.id, line.id, country, language))
                            CartPageLambda(scope, handler, quantity)(null)
                        },
                        onDiscountCode = { code ->
                            scope.launch {
                                val result = NetworkClient.execute(handler.storefrontClient,
                                    CartDiscountCodesUpdateMutation(cart.id, code, country, language))
                                val applied = result.data?.cartDiscountCodesUpdate?.cart?.discountCodes
                                    ?.any { it.code == code && it.applicable } == true
                                message = if (applied) "クーポンコード $code を適用しました" else "クーポンコード $code は使えません"
                                version++
                            }
                        },
                        onOption = { kind -> NavigationAction(handler, kind)() },
                        // The first commit's CheckoutPresenter opens the checkout sheet through CheckoutEventProcessor (its
                        // cart form): a paid order's CheckoutCompletedCoroutine empties the device's cart, so the page
                        // then shows an empty cart; a closed, unpaid sheet leaves the cart as it was.
                        onCheckout = {
                            if (application != null) {
                                CheckoutPresenter(false, token, cart, handler.context, handler, ageVerification, scope, application,
                                    checkoutState)()
                            }
                        },
                    )
                }
            }
        }
    }

    @Composable
    private fun CartContent(
        cart: CartDetails,
        onQuantity: (CartLineNode, Int) -> Unit,
        onDiscountCode: (String) -> Unit,
        onOption: (Int) -> Unit,
        onCheckout: () -> Unit,
    ) {
        var code by remember { mutableStateOf("") }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(cart.lines.nodes, key = { it.id }) { line ->
                val merchandise = line.merchandise
                Column {
                    Text(merchandise.product?.title ?: "")
                    Text(listOfNotNull(merchandise.title, merchandise.price?.let(::price)).joinToString("  "))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedButton(onClick = { onQuantity(line, line.quantity - 1) }, enabled = line.quantity > 1) { Text("−") }
                        Text("${line.quantity}", Modifier.padding(horizontal = 12.dp))
                        OutlinedButton(onClick = { onQuantity(line, line.quantity + 1) }) { Text("+") }
                        TextButton(onClick = { onQuantity(line, 0) }) { Text("削除") }
                    }
                    HorizontalDivider()
                }
            }
            item {
                Text("小計 ${price(cart.cost.subtotalAmount)}")
                Text("合計 ${price(cart.cost.totalAmount)}（${cart.totalQuantity}点）")
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(code, { code = it }, Modifier.weight(1f), label = { Text("クーポンコード") }, singleLine = true)
                    TextButton(onClick = { onDiscountCode(code.trim()) }, enabled = code.isNotBlank()) { Text("適用") }
                }
                // The cart's options, as NavigationAction opens their pages: 10 the receipt, 11 the noshi, 12 the note
                // (the first commit's CartAddOptionContent rows), 7 the points to use.
                Row {
                    listOf(10 to "領収書", 11 to "のし", 12 to "備考", 7 to "ポイントを使う").forEach { (kind, label) ->
                        TextButton(onClick = { onOption(kind) }) { Text(label) }
                    }
                }
                Button(onClick = onCheckout, Modifier.fillMaxWidth()) { Text("購入手続きへ") }
            }
        }
    }

    private fun price(money: Money): String = toMoney(money).let { formatPrice(parsePrice(it.amount), it.currency.code) }
}
