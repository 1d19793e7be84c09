package app.ui.list

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.cache.CacheStorage
import app.cart.CheckoutEventProcessor
import app.checkout.ui2.ContentPane
import app.model.ResultTextPayload
import app.state.UiState
import app.storefront2.ShopifyApiId
import app.storefront3.CartQuery
import app.storefront3.ResultQuery
import app.ui5.NetworkClient
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit
import kotlinx.coroutines.CoroutineScope

/**
 * The raffle result page's Scaffold content (app.ui6.RaffleResultScreens.ResultPage): the first commit's
 * app.checkout.ui2.ContentPane over the customer's result ([result]) and the winner's cart ([cart]), in the padding.
 */
fun ContentLambda(
    result: UiState,
    cart: UiState,
    context: Context,
    handler: ActionHandler,
    token: String?,
    scope: CoroutineScope,
    message: MutableState<String>,
): @Composable (PaddingValues) -> Unit = { padding ->
    Box(Modifier.padding(padding)) {
        ContentPane(result, cart, context, handler, token.orEmpty(), scope, message)(currentComposer, 0)
    }
}

/**
 * The raffle result list's pay item (app.checkout.ui2.CheckoutLazyListContent): a button that opens the winner's cart
 * ([token]) in the checkout sheet, through the checkout processor's raffle form (a failure's text goes to [message]).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ContentLambda(
    payload: ResultTextPayload,
    context: Context,
    handler: ActionHandler,
    scope: CoroutineScope,
    state: CacheStorage,
    token: String,
    message: MutableState<*>,
): @Composable LazyItemScope.() -> Unit = {
    val cart = NetworkClient.query(handler.storefrontClient, ResultQuery(ShopifyApiId(token), handler.countrySettings.current(),
        handler.languageSettings.current()), token.isBlank())
    val checkoutUrl = (cart.data as CartQuery.Data?)?.cart?.checkoutUrl
    Button(
        onClick = {
            val activity = context as? ComponentActivity ?: return@Button
            ShopifyCheckoutSheetKit.present(checkoutUrl.toString(), activity, CheckoutEventProcessor(activity, handler, scope,
                mutableStateOf(null), state as UiState, token, message as MutableState<Any?>))
        },
        enabled = checkoutUrl != null,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) { Text("Pay for your item") }
}
