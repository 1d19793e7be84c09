package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.storefront.ProductDataHolder
import app.storefront3.ProductMediaQuery.ProductMedia
import app.ui.content.ContentRenderer
import app.viewmodel.ProductGalleryState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

/** Which medium is shown of how many, with the previous and the next. */
@Composable
fun ProductMediaBottomBar(product: ProductMedia, pagerState: PagerState, scope: CoroutineScope) {
    val page = pagerState.currentPage
    Row(Modifier.fillMaxWidth().padding(8.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        TextButton(onClick = { scope.launch { pagerState.animateScrollToPage(page - 1) } }, enabled = page > 0) { Text("前へ") }
        Text("${page + 1} / ${product.media.size}")
        TextButton(onClick = { scope.launch { pagerState.animateScrollToPage(page + 1) } }, enabled = page < product.media.size - 1) { Text("次へ") }
    }
}
