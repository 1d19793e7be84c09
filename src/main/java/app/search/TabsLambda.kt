package app.search

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.components.CategoryTabs
import app.ui3.DelayedAnimateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The category page's tabs (ComposeScreenLambda kind 5): one per tab, [widths] wide (in dp) plus [extraWidth] when the
 * tabs do not fill the screen; a tap runs the first commit's app.ui3.DelayedAnimateCoroutine (the pager's
 * animateScrollToPage to its page). A tab without a title shows [title].
 */
class TabsLambda(
    private val tabs: List<*>,
    private val extraWidth: Dp?,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val widths: List<Float>,
    private val title: String,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            tabs.forEachIndexed { index, tab ->
                Tab(pagerState.currentPage == index, { scope.launch { DelayedAnimateCoroutine(pagerState, index).invoke(this) } },
                    Modifier.width(widths[index].dp + (extraWidth ?: 0.dp)), text = { Text(CategoryTabs.tabTitle(tab, title)) })
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
