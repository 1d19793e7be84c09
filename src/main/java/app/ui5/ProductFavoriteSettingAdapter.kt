package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.checkout.ui.CartPointsAction
import app.queries.CartNoshiQuery
import app.state.ItemHolder
import app.storefront3.CartAttributesUpdateData
import app.storefront3.CartNoshiPage
import app.storefront3.StorefrontCartReceiptUpdateMutation
import kotlinx.coroutines.launch

/** The receipt page (CartReceiptRoute): the name, the note and the e-mail a receipt is made out with, as the cart's attributes. */
object ProductFavoriteSettingAdapter {

    @JvmStatic
    @Composable
    fun ProductFavoriteSettingScreen(handler: ActionHandler) {
        val cartId = handler.cartId.observe() ?: return
        val country = handler.countryCode.observe()
        val language = handler.languageCode.read()
        val state = rememberCacheStorage(handler.cacheStorage, CartNoshiQuery(cartId, country, language))
        val attributes = ((state as? ItemHolder<*>)?.value as? CartNoshiQuery.Data)?.cart?.attributes
        val scope = rememberCoroutineScope()
        Scaffold(topBar = { CartPointsAction(handler) }) { padding ->
            if (attributes == null) return@Scaffold
            var name by remember(attributes) { mutableStateOf(attributes.firstOrNull { it.key == "receipt_name" }?.value ?: "") }
            var proviso by remember(attributes) { mutableStateOf(attributes.firstOrNull { it.key == "receipt_for" }?.value ?: "") }
            var email by remember(attributes) { mutableStateOf(attributes.firstOrNull { it.key == "receipt_email" }?.value ?: "") }
            var message by remember { mutableStateOf<String?>(null) }
            Column(Modifier.padding(padding).padding(16.dp)) {
                Text("領収書")
                OutlinedTextField(name, { name = it }, label = { Text("宛名") }, singleLine = true)
                OutlinedTextField(proviso, { proviso = it }, label = { Text("但し書き") }, singleLine = true)
                OutlinedTextField(email, { email = it }, label = { Text("メールアドレス") }, singleLine = true)
                Button(onClick = {
                    scope.launch {
                        val result = NetworkClient.execute(handler.storefrontClient, StorefrontCartReceiptUpdateMutation(cartId,
                            CartNoshiPage.withAttributes(attributes, "receipt_name" to name, "receipt_for" to proviso, "receipt_email" to email), country, language))
                        val saved = (result.data as? CartAttributesUpdateData)?.cartAttributesUpdate?.cart
                        message = if (result.exception == null && saved != null) "保存しました" else "保存できませんでした"
                    }
                }) { Text("保存する") }
                message?.let { Text(it) }
            }
        }
    }
}
