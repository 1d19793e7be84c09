package app.ui5

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.ui3.WebViewContent
import app.ui3.rememberWebViewState

/** The customer's orders (ShopifyCustomerOrdersEvent): the shop's account page, in the app's web view. */
object ActionCard {
    @JvmStatic
    @Composable
    fun ActionCardScreen(handler: ActionHandler) {
        val url = handler.clients.settings.storefrontUrl.removeSuffix("graphql") + "account"
        with(handler) {
            WebViewContent(
                state = rememberWebViewState(url),
                modifier = Modifier.fillMaxSize(),
                onOpen = { it.settings.javaScriptEnabled = true },
            )
        }
    }
}
