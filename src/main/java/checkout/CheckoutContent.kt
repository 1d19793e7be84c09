/*
 * Draws a checkout footer row that shows the cart's total quantity and its total amount with the
 * currency code. invoke is called in compiled form, with a Composer and change flags, and hands
 * that composer to a @Composable body cast to a function of Composer and Int.
 */
package checkout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.storefront3.CartDetails

/** The cart's checkout footer (ScreenLambda kind 1): the cart's item count and total above the footer. */
class CheckoutContent(
    private val input: Any,
    private val cart: CartDetails,
    private val listState: LazyListState,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            val total = cart.cost.totalAmount
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                // For 3 items totalling 12.50 JPY this reads "3 items  12.50 JPY", with two spaces
                // before the amount.
                Text("${cart.totalQuantity} items  ${total.amount} ${total.currencyCode}")
            }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        // Function2's result is Any?, so the row hands back Unit explicitly.
        return Unit
    }
}
