/*
 * Composes the cart noshi screen from a cached CartNoshiQuery result. The action handler supplies
 * the cart id, country and language; these build the query, which rememberCacheStorage loads
 * through the handler's cache storage. The resulting state is handed, with the same three values,
 * to ComposeScreenLambda inside a Scaffold whose bars are a titled TopAppBar and CartPointsAction.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.strings.CartStrings
import app.analytics.events.PageId
import app.checkout.ui.CartPointsAction
import app.queries.CartNoshiQuery
import app.action.ActionHandler
import app.mypage.ComposeScreenLambda
import androidx.compose.runtime.currentComposer

object CartNoshiScreen {

    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showCartNoshi(actionHandler: ActionHandler) {
        var hasTracked by remember { mutableStateOf(false) }
        if (!hasTracked) {
            PageId.CART_NOSHI_PAGE
            hasTracked = true
        }
        // With no cart id, showCartNoshi returns before building the query, so no scaffold is
        // shown.
        val cartId = actionHandler.cartId.observe() ?: return
        val countryCode = actionHandler.countryCode.observe()
        val languageCode = actionHandler.languageCode.read()
        val state = rememberCacheStorage(
            cacheStorage = actionHandler.cacheStorage,
            cacheable = CartNoshiQuery(
                cartId = cartId,
                countryCode = countryCode,
                languageCode = languageCode,
            ),
        )
        Scaffold(
            topBar = { TopAppBar(title = { Text(CartStrings.CartPageAddNoshiTitle.toString()) }) },
            bottomBar = { CartPointsAction(actionHandler) },
            content = { Box(Modifier.padding(it)) { ComposeScreenLambda(state, actionHandler, cartId, countryCode, languageCode, 2).invoke(currentComposer, 0) } },
        )
    }

    /**
     * A getter with no backing field, so each read calls j8.f_2.c() again.
     */
    val j8.b_2.analyticsInstance: j8.f_2
        get() = j8.f_2.c()
}
