package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.cart.CartBodyContent
import app.cart.CartPriceLoader
import app.cart.PointCartPageContent
import app.cart.sync.QuantityPicker
import app.items.CartItem
import app.mypage.ComposeScreenLambda
import app.model.CheckoutPointsQuery
import app.navigation2.CartRoute
import app.state.ErrorState
import app.state.IdleState
import app.state.ItemHolder
import app.storefront3.CartDetails
import app.storefront3.CartQuery
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import app.util.formatPrice
import app.util.parsePrice
import app.util.toMoney
import fragment.ProductRef
import kotlinx.coroutines.CoroutineScope

/** The cart page (CartRoute), its line rows and its option rows. */
object ActionBarView {

    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderCart(handler: ActionHandler, route: CartRoute) {
        val cartId = handler.cartId.observe()
        val country = handler.countryCode.observe()
        val language = handler.languageCode.read()
        // The checkout's platform side (the VIP app, the customer's points, the checkout setting) that CheckoutPresenter
        // hands the checkout sheet.
        val platform = NetworkClient.query(handler.apiClient, CheckoutPointsQuery()) { it.fetchPolicy(FetchPolicy.NetworkOnly) }

        Scaffold(
            // The first commit's top bar (app.cart.CartBodyContent): the page title, and the store actions on a pushed cart.
            topBar = remember(route, handler) { H0.e_2(-1627225727, CartBodyContent(route, handler, 1), true) } as @Composable () -> Unit,
        ) { padding ->
            val state = if (cartId == null) null else key(cartId, handler.quantitySync.version) {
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
            // While the cart is asked again (after a change), the page keeps the cart it had, under its refresh indicator.
            val last = remember(cartId) { mutableStateOf<CartDetails?>(null) }
            if (cart != null) last.value = cart
            val shown = cart ?: last.value.takeIf { state != null && state !is ItemHolder<*> && state !is ErrorState }
            val cartState = remember(state, shown) { if (shown != null && state !is ItemHolder<*>) ItemHolder(CartQuery.Data(shown)) else state ?: IdleState }
            // The first commit's page (app.mypage.ComposeScreenLambda kind 1) over the platform's and the cart's states:
            // their errors, the empty cart, or the notice and the body (app.widgets.CartSections.CartContent).
            val quantity = remember { mutableStateOf<Any?>(0) }
            Box(Modifier.padding(padding)) { ComposeScreenLambda(platform, handler, cartState, country, quantity, 1).invoke(currentComposer, 0) }
        }
    }

    /**
     * A line row of the cart page (ContentLambda kind 0, through app.ui.common.CartItemViews.cartItemRow) in compiled
     * form, restarted through the first commit's app.cart.PointCartPageContent: the product, the variant and its price,
     * the quantity. [line] is one of the page's lines (CartItem). A tap opens the quantity picker on the line (the line
     * that the page's quantity editor then changes) before [onClick] (which raises the page's line flag).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(handler: ActionHandler, line: ProductRef, onClick: () -> Unit, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1305497432)
        val item = line as CartItem
        val row: @Composable () -> Unit = {
            val merchandise = item.merchandise
            val cartId = handler.cartId.observe()
            val country = handler.countryCode.observe()
            val language = handler.languageCode.read()
            val open = {
                if (cartId != null) handler.quantityPicker.open(QuantityPicker.Target(cartId, item.id, country, language))
                onClick()
            }
            Column(Modifier.fillMaxWidth().clickable(onClick = open).padding(16.dp)) {
                Text(merchandise.product?.title ?: "", style = MaterialTheme.typography.bodyLarge)
                val price = merchandise.price?.let { toMoney(it) }?.let { formatPrice(parsePrice(it.amount), it.currency.code) }
                Text(listOfNotNull(merchandise.title, price).joinToString("  "), style = MaterialTheme.typography.bodyMedium)
                Text("× ${item.quantity}", style = MaterialTheme.typography.bodyMedium)
            }
        }
        (row as (Composer, Int) -> Unit)(restart, 0)
        restart.endRestartGroup()?.updateScope(PointCartPageContent(handler, line, onClick, changed, 0) as (Composer, Int) -> Unit)
    }

    /**
     * An option row of the cart page (app.cart.CartAddOptionContent: the receipt, the noshi, the note) in compiled form:
     * [title] and [content] are compiled-form composable lambdas (the composer and $changed), the title on the left and
     * the row's value on the right; a tap runs [onClick].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun execute(title: ComposableLambda, content: ComposableLambda, onClick: () -> Unit, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { (title as @Composable () -> Unit)() }
                (content as @Composable () -> Unit)()
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
