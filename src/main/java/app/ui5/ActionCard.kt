package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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

/** A titled row of a page (the raffle's delivery page): [title], [value] under it, then [content]. */
@Composable
fun ActionCard(title: String, value: String, content: @Composable () -> Unit = {}) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        Text(value, style = MaterialTheme.typography.bodyMedium)
        content()
    }
}
