/*
 * Renders a product's media screen from a watched storefront query and supplies a cached
 * text-layout helper. ProductMediaContent records a page view once and queries by product id with
 * the current country and language. It then shows an error block, or a scaffold whose pager and
 * bottom bar share one pager state. cacheTextLayout returns a matching MinLinesConstrainer,
 * checking the passed one and then the shared last one, and otherwise builds and stores a new one.
 */
@file:JvmName("ProductDetailScreens")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.ui6

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.modifiers.MinLinesConstrainer
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.action.ActionHandler
import app.analytics.events.PageId
import app.analytics.events.trackPageView
import app.navigation2.ProductMediaArgs as ProductNode
import app.state.ErrorState
import app.state.ItemHolder
import app.storefront3.ProductMediaQuery.Data as ProductData2
import app.storefront3.ProductMediaQuery
import app.ui5.NetworkClient

context(ActionHandler)
@Composable
fun ProductMediaContent(
    p: ProductNode,
) {
    // Remembered so the page view is tracked on the first composition only; leaving and
    // re-entering composition tracks it again.
    var hasLoaded by remember { mutableStateOf(false) }
    if (!hasLoaded) {
        trackPageView(PageId.PRODUCT_MEDIA_PAGE)
        hasLoaded = true
    }

    val countryState = country.current
    val localeState = language.current

    val productId = p.product
    val query = ProductMediaQuery(productId, countryState, localeState)

    // States other than an error or loaded data draw nothing.
    when (val currentState = NetworkClient.watchQuery(storefrontClient, query)) {
        is ErrorState -> {
            ErrorBlock(product = currentState.error)
        }

        is ItemHolder<*> -> {
            // A null product leaves the screen empty.
            val product =
                (currentState.value as ProductData2).product ?: return
            val scope = rememberCoroutineScope()
            // The page count reads the loaded media list; initialPage applies only when the pager
            // state is first created.
            val pagerState = rememberPagerState(initialPage = p.initialPage) { product.media.size }
            Scaffold(
                bottomBar = { ProductMediaBottomBar(product, pagerState, scope) },
            ) {
                ProductMediaPager(pagerState, product)
            }
        }

        else -> Unit
    }
}

fun cacheTextLayout(
    cached: MinLinesConstrainer?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
): MinLinesConstrainer {
    // A match needs the same direction, an equal input style, the same density value and the very
    // same resolver instance; font scale is not compared.
    if (cached != null && layoutDirection == cached.layoutDirection && style == cached.inputTextStyle && density.density == cached.density.density && fontFamilyResolver === cached.fontFamilyResolver) return cached
    val last = MinLinesConstrainer.last
    if (last != null && layoutDirection == last.layoutDirection && style == last.inputTextStyle && density.density == last.density.density && fontFamilyResolver === last.fontFamilyResolver) return last
    val resolved = resolveDefaults(style, layoutDirection)
    val densityValue = density.density
    val fontScale = density.fontScale
    // The stored constrainer holds a fresh Density with copied values, not the caller's object.
    val densityCopy = Density(densityValue, fontScale)
    val created = MinLinesConstrainer(layoutDirection, resolved, densityCopy, fontFamilyResolver)
    // Every newly built constrainer replaces the shared last one, so the next caller without a
    // match can reuse it.
    MinLinesConstrainer.last = created
    return created
}
