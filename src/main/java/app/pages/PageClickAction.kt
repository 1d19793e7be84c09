package app.pages

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap on one of a media pager's thumbnails (ContentRenderer kinds 2 to 5, one per thumbnail kind): scrolls the pager to
 * [page] in [scope].
 */
class PageClickAction(
    private val scope: CoroutineScope,
    private val pager: PagerState,
    private val page: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { pager.animateScrollToPage(page) }
    }
}
