package app.tabs

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A pager's tab, by its [title]. */
class TabItem(val title: String)

/** A tab's click (kind 0): the pager scrolls to the tab's page. */
@Suppress("UNUSED_PARAMETER")
fun TabClickLambda(scope: CoroutineScope, pagerState: PagerState, index: Int, kind: Int): () -> Unit = {
    scope.launch { pagerState.animateScrollToPage(index) }
}
