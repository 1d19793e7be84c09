package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.checkout.ui.CartPointsAction
import app.model.GarrerexMyPageQuery
import app.model.MyPageMobileApp
import app.model.PlatformLevel
import app.model.PlatformLevelData
import app.model.mobileApp
import app.queries.CartNoshiQuery
import app.state.ItemHolder
import app.storefront3.CartAttributesUpdateData
import app.storefront3.CartNoshiPage
import app.storefront3.CartNoshiUpdateMutation
import kotlinx.coroutines.launch

/**
 * The cart's use-points page: the signed-in customer's approved points (the my page's), and as many of them as they
 * choose set as the cart's `sq_points_applied` attribute, which the checkout takes off the order.
 */
@Composable
fun CartUsePointsPage(handler: ActionHandler) {
    val cartId = handler.cartId.observe() ?: return
    val country = handler.countryCode.observe()
    val language = handler.languageCode.read()
    val page = rememberCacheStorage(handler.apiClient, GarrerexMyPageQuery())
    val cart = rememberCacheStorage(handler.cacheStorage, CartNoshiQuery(cartId, country, language))
    @Suppress("UNCHECKED_CAST")
    val customer = ((page as? ItemHolder<*>)?.value as? PlatformLevelData<PlatformLevel<MyPageMobileApp>>)?.mobileApp?.customer
    val attributes = ((cart as? ItemHolder<*>)?.value as? CartNoshiQuery.Data)?.cart?.attributes
    val scope = rememberCoroutineScope()
    var points by remember(attributes) { mutableStateOf(attributes?.firstOrNull { it.key == POINTS_KEY }?.value ?: "") }
    var message by remember { mutableStateOf<String?>(null) }
    Scaffold(topBar = { CartPointsAction(handler) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            when {
                page !is ItemHolder<*> || attributes == null -> Text("読み込み中…")
                customer == null -> Text("ログインするとポイントを使えます")
                else -> {
                    Text("利用できるポイント ${customer.approvedPoint}pt")
                    OutlinedTextField(points, { points = it.filter(Char::isDigit) }, label = { Text("使うポイント") }, singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                    Button(onClick = {
                        val used = points.toIntOrNull() ?: 0
                        if (used > customer.approvedPoint) {
                            message = "${customer.approvedPoint}ptまで使えます"
                            return@Button
                        }
                        scope.launch {
                            val result = NetworkClient.execute(handler.storefrontClient, CartNoshiUpdateMutation(cartId,
                                CartNoshiPage.withAttributes(attributes, POINTS_KEY to used.toString()), country, language))
                            val saved = (result.data as? CartAttributesUpdateData)?.cartAttributesUpdate?.cart
                            message = if (result.exception == null && saved != null) "${used}ptを使います" else "保存できませんでした"
                        }
                    }) { Text("ポイントを使う") }
                }
            }
            message?.let { Text(it) }
        }
    }
}

/** The cart attribute that carries the points to use (as RequestFetcher's loadPointsResult sets it). */
const val POINTS_KEY = "sq_points_applied"
