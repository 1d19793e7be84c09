package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.query.CartPageSettings
import app.storefront3.CartDetails

/** The cart page's lines and total (ComposeScreenLambda kind 1): a line per cart line, its title and quantity. */
object CartSections {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun CartContent(handler: ActionHandler, page: CartPageSettings, cart: CartDetails, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                cart.lines.items.forEach { line -> Text("${line.merchandise.title.orEmpty()} × ${line.quantity}") }
                Text("合計 ${cart.cost.totalAmount.amount}")
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
