/*
 * Chooses the product screen for a route from a watched container query and checks text for link
 * annotations. ProfileContent shows a loading scaffold while idle or initial, an error block on
 * failure, and one of several product screens once data has loaded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ProfileScreens")
package app.ui6

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.intersect
import app.model.CustomPageRoute
import app.model.GarrerexProductPageContainerQuery as ProductPageContainerQuery
import app.navigation2.ShowMessageEvent as ProductPageRoute
import app.model.ViewerRoot
import app.state.ErrorState
import app.state.IdleState
import app.state.InitialState
import app.state.ItemHolder
import app.ui5.NetworkClient
import app.action.ActionHandler
import app.navigation2.ProvideLinkSource
import app.product.ProductCartScreen
import app.raffle.CheckoutContent
import app.storefront2.ShopifyApiId

context(ActionHandler)
@Composable
fun ProfileContent(state: ProductPageRoute) {
    val result =
        NetworkClient.watchQuery(apiClient, ProductPageContainerQuery(state.productId))
    when (result) {
        is IdleState, is InitialState -> Scaffold(
            bottomBar = { ProductPageBottomBar() },
        ) {
            ProductPageLoading()
        }
        is ErrorState -> ErrorBlock(product = result.error)
        is ItemHolder<*> -> {
            val viewer = (result.value as ViewerRoot).viewer.application.mobileApp.product
            // Order matters: an unsupported product shows a message, a raffle leads to the custom
            // page, a pre-raffle checkout field leads to CheckoutContent, and anything else leads
            // to the plain product page.
            if (viewer.isSupported) {
                val customer = viewer.raffle
                if (customer != null) CustomProductPage(CustomPageRoute(state.productId))
                else if (viewer.productRaffleCheckoutBefore != null) CheckoutContent(state.productId)
                else ProductPage(state.productId)
            } else ShowMessageEvent()
        }
    }
}

/** The first commit's product page (app.product.ProductCartScreen), under the app's design that it reads. */
context(ActionHandler)
/**
 * The handler is passed both as the link source and to the cart screen.
 */
@Composable
private fun ProductPage(productId: String) =
    ProvideLinkSource(this@ActionHandler) { ProductCartScreen(this@ActionHandler, ShopifyApiId(productId)) }

/**
 * True when any link annotation overlaps 0 to the text length; for example, a link over 2..4 in a
 * five-letter text counts, and null or empty annotations give false.
 */
fun hasUrlAnnotation(annotatedString: AnnotatedString): Boolean {
    val length = annotatedString.text.length
    val list = annotatedString.annotations ?: return false
    return list.any {
        it.item is LinkAnnotation &&
                intersect(0, length, it.start, it.end)
    }
}
