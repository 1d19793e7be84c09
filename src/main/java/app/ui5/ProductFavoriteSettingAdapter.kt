package app.ui5

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.action.ActionHandler
import app.checkout.ui.CartPointsAction
import app.queries.CartNoshiQuery
import app.receipt.ui.ReceiptScaffoldLambda
import screen.ScreenContext

/**
 * The receipt page's host (CartReceiptRoute): follows the cart's attributes (CartNoshiQuery) and shows the first commit's
 * receipt form, ReceiptScaffoldLambda kind 1, under the cart's top bar.
 */
object ProductFavoriteSettingAdapter {

    @JvmStatic
    @Composable
    fun ProductFavoriteSettingScreen(handler: ActionHandler) {
        val cartId = handler.cartId.observe() ?: return
        val country = handler.countryCode.observe()
        val language = handler.languageCode.read()
        val state = rememberQueryResult(handler.cacheStorage, CartNoshiQuery(cartId, country, language))
        val context = remember(handler) { ScreenContext(handler) }
        Scaffold(topBar = { CartPointsAction(handler) }) { padding ->
            ReceiptScaffoldLambda(state, context, cartId, language, country, handler, 1)(padding, currentComposer, 0)
        }
    }
}
