package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.storefront.ProductDataHolder
import app.storefront.ProductNodeText
import app.storefront3.MediaItems
import app.storefront3.ProductNode
import app.storefront3.ProductVariantNodes
import app.storefront3.ProductMediaQuery.ProductMedia
import app.ui.content.ContentRenderer
import app.ui.screens.ScreenContentBuilder
import app.viewmodel.ProductGalleryState
import kotlinx.coroutines.CoroutineScope

/** A page's message when its request failed. */
@Composable
fun ErrorBlock(product: Throwable) {
    Text("読み込めませんでした", Modifier.padding(16.dp))
}

/**
 * The product's media, one a page: each page is the first commit's ContentRenderer kind 3 (the medium's image,
 * GalleryImages.galleryImage; a tap is OpenImageAction on the page's ProductGalleryState) over the media as a
 * ProductDataHolder (a medium without an image, a video, has an empty address).
 */
@Suppress("UNCHECKED_CAST")
context(ActionHandler)
@Composable
fun ProductMediaPager(pagerState: PagerState, product: ProductMedia) {
    val gallery = remember { ProductGalleryState() }
    val pages = remember(product, this@ActionHandler) {
        val holder = ProductDataHolder(ProductDataHolder.Media(product.media.map {
            ProductDataHolder.Edge(ProductDataHolder.Node(ProductDataHolder.Image(it.image?.url?.toString() ?: "")))
        }))
        ContentRenderer(holder, this@ActionHandler, gallery, 3)
    }
    HorizontalPager(pagerState, Modifier.fillMaxSize(), pageContent = pages as @Composable PagerScope.(Int) -> Unit)
}

/**
 * Which medium is shown of how many, over the media's thumbnails: the first commit's ScreenContentBuilder kind 10 over
 * [pagerState] and [scope] (one ContentRenderer kind 2 for them: an image's thumbnail, the current one bordered; a tap
 * scrolls the pager to it, PageClickAction), the media adapted into a ProductNode's media as ProductNodeText (a medium
 * without an image has none).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProductMediaBottomBar(product: ProductMedia, pagerState: PagerState, scope: CoroutineScope) {
    val node = remember(product) {
        ProductNode(product.id, ProductVariantNodes(emptyList()), MediaItems(product.media.map {
            ProductNodeText(it.image?.let { image -> ProductNodeText.Image(image.url.toString()) })
        }))
    }
    Column(Modifier.fillMaxWidth().padding(8.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        Text("${pagerState.currentPage + 1} / ${product.media.size}")
        LazyRow(Modifier.testTag("thumbnails"), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ScreenContentBuilder(node, pagerState, scope, 10)(this)
        }
    }
}
