package app.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.cart.ui.CartPageItemContent
import app.query.CartPageSettings
import app.state.ItemHolder
import app.storefront3.CartDetails
import app.storefront3.CartQuery

/**
 * The cart page's body over a cart with lines (ComposeScreenLambda kind 1): the first commit's refreshable page body
 * (app.cart.ui.CartPageItemContent kind 0: the list, the picked line's quantity editor, the discount code, checkout)
 * over the page's platform side ([CartPageSettings.checkout]) and the cart, with the lines' flag that a line's tap raises.
 */
object CartSections {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun CartContent(handler: ActionHandler, page: CartPageSettings, cart: CartDetails, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val scope = rememberCoroutineScope()
            val lineState = remember { mutableStateOf(false) }
            val platform = ItemHolder(page.checkout)
            val content = CartPageItemContent(0, 0, platform, ItemHolder(CartQuery.Data(cart)), platform, handler, cart, scope, lineState)
            (content as (PaddingValues, Composer, Int) -> Unit)(PaddingValues(0.dp), currentComposer, 0)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
