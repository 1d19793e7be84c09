package app.ui.list

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.CheckoutSession
import app.model.ResultTextPayload
import app.state.UiState
import app.storefront3.CartQuery
import app.ui6.ActionButton
import androidx.compose.runtime.mutableStateOf
import app.cart.CheckoutEventProcessor
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit
import kotlinx.coroutines.CoroutineScope

/**
 * The raffle result page's body: the customer's result ([result], ResultRequest) and, for an online winner, the
 * winner's cart ([cart], ResultQuery) with its total and the button that pays for it in the checkout sheet. A failed
 * checkout's message goes to [message] (the page shows it), through the checkout processor's raffle form; a sheet closed
 * unpaid leaves the cart as it is.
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
    ActionButton(Modifier.padding(padding), result is app.state.IdleState, result.error) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            val session = result.data as CheckoutSession?
            when {
                session?.result == null -> Text("You have not entered this raffle.", style = MaterialTheme.typography.bodyLarge)
                session.result !is ResultTextPayload -> Text(
                    if (session.result.typename == "ShopifyRaffleWaitingResult") "Entered: waiting for the draw"
                    else "Sorry, you were not selected this time.",
                    style = MaterialTheme.typography.bodyLarge,
                )
                else -> {
                    Text("Congratulations! You won the raffle.", style = MaterialTheme.typography.titleLarge)
                    val details = (cart.data as CartQuery.Data?)?.cart
                    details?.lines?.nodes?.forEach { Text("${it.merchandise.product?.title} × ${it.quantity}") }
                    details?.let { Text("Total ${it.cost.totalAmount.amount} ${it.cost.totalAmount.currencyCode}") }
                    Button(
                        onClick = {
                            val activity = context as? ComponentActivity ?: return@Button
                            @Suppress("UNCHECKED_CAST")
                            ShopifyCheckoutSheetKit.present(details!!.checkoutUrl.toString(), activity, CheckoutEventProcessor(activity,
                                handler, scope, mutableStateOf(null), result, token.orEmpty(), message as MutableState<Any?>))
                        },
                        enabled = token != null && details != null,
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    ) { Text("Pay for your item") }
                }
            }
        }
    }
}
