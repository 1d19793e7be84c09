package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.cart.CartRequests
import app.graphql.schema.MobileAppProductRestockPushNotificationRequestCreateInput
import app.model.MobileAppProductRestockPushNotificationRequestCreateMutation
import app.navigation2.CartRoute
import app.navigation2.ProductVariantsArgs
import app.state.ErrorState
import app.state.ItemHolder
import app.storefront2.StorefrontCustomerAccessToken
import app.storefront3.ProductHolder
import app.storefront3.StorefrontProductVariantsAPageQuery
import app.ui5.AccountSession
import app.ui5.NetworkClient
import app.util.formatPrice
import app.util.parsePrice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/**
 * The variant-select page: the product's variants with their prices, each added to the cart with one tap (refused,
 * with the reason shown, when the cart holds products of another delivery group).
 */
context(ActionHandler)
@Composable
fun ProductVariantsContent(args: ProductVariantsArgs) {
    val handler = this@ActionHandler
    val country = countryCode.observe()
    val state = NetworkClient.query(storefrontClient, StorefrontProductVariantsAPageQuery(args.productID, country, languageCode.read()))
    val scope = rememberCoroutineScope()
    var message by remember { mutableStateOf<String?>(null) }
    var added by remember { mutableStateOf(false) }
    Scaffold { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            message?.let { Text(it) }
            // Once a variant is in the cart, the cart is a tap away (the first commit's ResetStateLambda 0/1).
            if (added) TextButton(onClick = { navController.navigate(CartRoute(true)) }) { Text("カートを見る") }
            when (state) {
                is ErrorState -> Text("商品を読み込めませんでした")
                is ItemHolder<*> -> {
                    val product = (state.value as ProductHolder).product
                    val deliveryGroup = CartRequests.deliveryGroupOf(product?.tags.orEmpty())
                    LazyColumn {
                        items(product?.variants?.nodes.orEmpty(), key = { it.id }) { variant ->
                            Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                                Column(Modifier.weight(1f)) {
                                    Text(variant.title)
                                    Text(formatPrice(parsePrice(variant.price.amount), variant.price.currencyCode.rawValue))
                                }
                                // A sold-out variant of a product tagged for restock (the first commit's rule, as its product
                                // page's RestockButton) asks to be told when it is back (job 10).
                                if (!variant.availableForSale && RESTOCK_TAG in product?.tags.orEmpty()) Button(onClick = {
                                    scope.launch { message = requestRestock(handler, product!!.id, variant.id) }
                                }) { Text("入荷通知を受け取る") }
                                else Button(onClick = {
                                    scope.launch {
                                        val failure = addToCart(handler, variant.id, deliveryGroup)
                                        message = failure ?: "${variant.title}をカートに追加しました"
                                        added = added || failure == null
                                    }
                                }) { Text("カートに入れる") }
                            }
                            HorizontalDivider()
                        }
                    }
                }
                else -> Text("読み込み中…")
            }
        }
    }
}

private const val RESTOCK_TAG = "Garrerex:Restock"

/**
 * Asks the platform (as the signed-in customer) to tell when [variantId] of [productId] is back in stock; answers what
 * the page says.
 */
suspend fun requestRestock(handler: ActionHandler, productId: String, variantId: String): String {
    val result = NetworkClient.execute(handler.apiClient, MobileAppProductRestockPushNotificationRequestCreateMutation(
        MobileAppProductRestockPushNotificationRequestCreateInput(productId, variantId), variantId))
    return if (result.exception == null) "入荷したらお知らせします" else "入荷通知を登録できませんでした"
}

/**
 * Adds one of [variantId] (of a product in [deliveryGroup]) to the device's cart through [CartRequests.addToCart], with
 * the signed-in customer's Storefront token (null for a guest), and keeps the id of the cart it went into. Answers the
 * failure's message, or null when the variant was added.
 */
suspend fun addToCart(handler: ActionHandler, variantId: String, deliveryGroup: String): String? {
    // The store keeps the token without its expiry; the Storefront refuses an expired one.
    val token = AccountSession.tokens(handler.context).first()
        ?.let { StorefrontCustomerAccessToken(accessToken = it, expiresAt = Instant.DISTANT_FUTURE) }
    val result = CartRequests.addToCart(handler, variantId, deliveryGroup, 1, token, handler.cartId.read(),
        handler.countryCode.read(), handler.languageCode.read())
    result.getOrNull()?.let { handler.cartId.save(it.raw) }
    return result.exceptionOrNull()?.let { it.message ?: "カートに追加できませんでした" }
}
