package app.ui5

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.analytics.events.PageId
import app.checkout.ui.CartPointsAction
import app.queries.CartNoshiQuery
import app.action.ActionHandler
import app.mypage.ComposeScreenLambda
import androidx.compose.runtime.currentComposer

object CartNoshiScreen {

    @JvmStatic
    @Composable
    fun showCartNoshi(actionHandler: ActionHandler) {
        var hasTracked by remember { mutableStateOf(false) }
        if (!hasTracked) {
            PageId.CART_NOSHI_PAGE
            hasTracked = true
        }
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
            topBar = { CartPointsAction(actionHandler) },
            bottomBar = { CartPointsAction(actionHandler) },
            content = { ComposeScreenLambda(state, actionHandler, cartId, countryCode, languageCode, 2).invoke(currentComposer, 0) },
        )
    }

    val j8.b_2.analyticsInstance: j8.f_2
        get() = j8.f_2.c()
}
