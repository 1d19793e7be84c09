/*
 * Renders a product page from three loading states: the product, the viewer's cart data and the
 * associated products. Failure of the product or cart state gives an error text, a missing one a
 * centred spinner, and otherwise a scrolling column with an image pager followed by detail,
 * purchase, description and link sections. Associated products are turned into GarrerexUrl cards
 * with a formatted minimum price. AppBottomBar ignores its handler and forwards to the ui5 footer
 * bar.
 */
package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.schema.FavoriteType
import app.media.ProductItemImage
import app.model.GarrerexProductQuery
import app.navigation2.AppState
import app.product.AssociatedProductsSection
import app.product.ContactSection
import app.product.DescriptionSection
import app.product.MetafieldSection
import app.product.ProductAvailabilitySection
import app.product.ProductDetailsSection
import app.product.RecommendationsSection
import app.product.ShippingVendorSection
import app.product.SizeChartSection
import app.shopify.ProductsByIdsQuery
import app.load.LoadFailed
import app.load.PagedState
import app.storefront2.ShopifyApiId
import app.storefront3.MediaItems
import app.storefront3.SectionEntry
import app.ui.content.ContentRenderer
import app.shopify.ProductPageData
import app.strings.CartStrings
import app.util.formatPrice
import app.util.parsePrice

/**
 * The product page's body (ProductCartScreen's content): the product's images, one a page (the first commit's
 * ContentRenderer kind 4 over them as a storefront3 ProductData; a tap, GalleryClickAction, opens the media page), its
 * details, price and purchase button ([ProductAvailabilitySection], whose add shows the page's snackbar through
 * [cartStateChanged]), description, link metafields, size chart, vendor, associated and recommended products and
 * the contact section; a spinner until the Storefront's and the platform's answers are there.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProductPageContent(
    productState: PagedState<ProductPageData>,
    cart: PagedState<GarrerexProductQuery.ViewerQueryData>,
    associatedProducts: PagedState<ProductsByIdsQuery.Data>,
    context: ActionHandler,
    productShopifyApiId: ShopifyApiId,
    config: AppState.AppConfig,
    cartStateChanged: MutableState<Boolean>,
    padding: PaddingValues,
) {
    val data = productState.data
    val viewer = cart.data
    val product = data?.product
    // An answer that holds data but no product counts as an error, not as loading; a failed
    // associated-products state never blocks the page.
    if (productState is LoadFailed || cart is LoadFailed || (data != null && product == null)) {
        Text(CartStrings.LoadError.toString(), Modifier.padding(padding).padding(16.dp))
        return
    }
    // Reached only without a failure, so a null here means still loading; product can be null at
    // this point only when data is also null.
    if (data == null || viewer == null || product == null) {
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
        // The page count comes from the lambda, so the pager follows the image list; a product
        // with no images gives zero pages.
        val pagerState = rememberPagerState { product.images.size }
        // Keyed on product, so the gallery wrapper is rebuilt only when a new product arrives, not
        // on every recomposition.
        val media = remember(product) { object : app.storefront3.ProductData(productShopifyApiId.raw) {
            override val name = product.title
            override val variant = SectionEntry("")
            override val media = MediaItems(product.images.map { ProductItemImage(ProductItemImage.Image(it)) })
        } }
        // Each pager page gets its index and renders that image through ContentRenderer kind 4,
        // which shares this pager state.
        HorizontalPager(pagerState, Modifier.fillMaxWidth().height(240.dp), pageContent = ContentRenderer(media, context, pagerState, 4) as @Composable PagerScope.(Int) -> Unit)
        ProductDetailsSection(context, viewer.viewer.shop.garrerexProduct.shopifyProduct, product, FavoriteType.PRODUCT)
        // The add callback only sets the flag to true; nothing in this function sets it back.
        ProductAvailabilitySection(context, viewer, data) { cartStateChanged.value = true }
        HorizontalDivider()
        DescriptionSection(context, product)
        // One section per product link, in order; an empty list adds nothing.
        product.productLinks.forEach { MetafieldSection(context, it) }
        product.sizeChartHTML?.let { SizeChartSection(it.value) }
        ShippingVendorSection(context, product)
        // While associated products load or after they fail, data is null, the list is empty and
        // the section below is skipped. The price shown is the minimum variant price, parsed and
        // then formatted with its currency code.
        val links = associatedProducts.data?.nodes.orEmpty().map { p ->
            GarrerexUrl(p.id.raw, p.title, p.featuredImage, p.price.minVariantPrice.let { formatPrice(parsePrice(it.amount), it.currencyCode.rawValue) })
        }
        if (links.isNotEmpty()) AssociatedProductsSection(context, product, links)
        if (data.productRecommendations.isNotEmpty()) RecommendationsSection(context, data)
        // The contact section appears only when the app config enables it for product pages.
        if (config.productPage.showContact) ContactSection()
        // An empty Box with 8dp padding on every side measures 16dp tall, leaving bottom space
        // after the last section.
        Box(Modifier.fillMaxWidth().padding(8.dp))
    }
}

/** A link to a product's page in the app, with what its card shows. */
data class GarrerexUrl(val productId: String, val title: String, val imageUrl: String?, val price: String)

/** The footer tabs under a page that has its own handler (app.ui5.AppBottomBar). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AppBottomBar(context: ActionHandler) = app.ui5.AppBottomBar()
