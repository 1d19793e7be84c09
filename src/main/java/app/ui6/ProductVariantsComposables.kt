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
import app.navigation2.ProductVariantsArgs
import app.state.ErrorState
import app.state.ItemHolder
import app.storefront3.CartCreateMutation
import app.storefront3.CartCreatePayload
import app.storefront3.CartLineAddMutation
import app.storefront3.CartLinesAddData
import app.storefront3.ProductData2
import app.storefront3.ProductVariantSelectPageQuery
import app.ui5.NetworkClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.launch
import schema.CartInput
import schema.CartLineInput

/** The variant-select page: the product's variants with their prices, each added to the cart with one tap. */
context(ActionHandler)
@Composable
fun ProductVariantsContent(args: ProductVariantsArgs) {
    val handler = this@ActionHandler
    val country = countryCode.observe()
    val state = NetworkClient.query(storefrontClient, ProductVariantSelectPageQuery(args.productID, country, languageCode.read()))
    val scope = rememberCoroutineScope()
    var message by remember { mutableStateOf<String?>(null) }
    Scaffold { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            message?.let { Text(it) }
            when (state) {
                is ErrorState -> Text("商品を読み込めませんでした")
                is ItemHolder<*> -> LazyColumn {
                    items((state.value as ProductData2).product?.variants?.nodes.orEmpty(), key = { it.id }) { variant ->
                        Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(variant.title)
                                Text("¥" + "%,d".format(variant.price.amount.toDouble().toLong()))
                            }
                            Button(onClick = {
                                scope.launch {
                                    message = if (addToCart(handler, variant.id)) "${variant.title}をカートに追加しました"
                                    else "カートに追加できませんでした"
                                }
                            }) { Text("カートに入れる") }
                        }
                        HorizontalDivider()
                    }
                }
                else -> Text("読み込み中…")
            }
        }
    }
}

/** Adds one of [variantId] to the device's cart, creating a cart (and keeping its id) when there is none or it is gone. */
suspend fun addToCart(handler: ActionHandler, variantId: String): Boolean {
    val country = handler.countryCode.read()
    val language = handler.languageCode.read()
    val line = CartLineInput(quantity = Optional.Present(1), merchandiseId = variantId)
    val cartId = handler.cartId.read()
    if (cartId != null) {
        val added = NetworkClient.execute(handler.storefrontClient, CartLineAddMutation(cartId, line, country, language))
        val payload = (added.data as? CartLinesAddData)?.cartLinesAdd
        if (added.exception == null && payload?.cart != null) return payload.userErrors.isEmpty()
    }
    val created = NetworkClient.execute(handler.storefrontClient,
        CartCreateMutation(CartInput(lines = Optional.Present(listOf(line))), country, language))
    val cart = (created.data as? CartCreatePayload)?.payload?.cart ?: return false
    handler.cartId.save(cart.id)
    return true
}
