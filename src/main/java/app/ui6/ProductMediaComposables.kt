package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.storefront3.ProductMediaQuery.ProductMedia
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A page's message when its request failed. */
@Composable
fun ErrorBlock(product: Throwable) {
    Text("読み込めませんでした", Modifier.padding(16.dp))
}

/** The product's media, one a page, each in the first commit's zoomable image (ZoomableImage: pinch, pan, fling). */
@Composable
fun ProductMediaPager(pagerState: PagerState, product: ProductMedia) {
    HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
        val image = product.media[page].image
        if (image != null) ZoomableImage(Modifier.fillMaxSize(), image.url.toString(), true, ContentScale.Fit)
    }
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
