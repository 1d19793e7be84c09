package app.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.action.ActionHandler
import kotlinx.coroutines.CoroutineScope

/** The product page's view event (job 32): the first commit's SendEventCoroutine, launched once for each product shown. */
@Composable
fun ProductViewEvent(context: ActionHandler, product: app.shopify.ProductData) {
    val viewed = ProductData(product.id.raw, product.title, product.vendor, product.productType)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(product.id.raw, block = SendEventCoroutine(context, viewed, null) as suspend CoroutineScope.() -> Unit)
}
