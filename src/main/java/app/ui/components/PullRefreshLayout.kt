package app.ui.components

import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A page body under pull to refresh (material3's PullToRefreshBox), as the cart page's body calls it in compiled form. */
object PullRefreshLayout {
    /**
     * show(modifier, refreshing, onRefresh, content, composer, $changed, defaults): [content] is a compiled-form
     * composable lambda (the composer and $changed), drawn in the box.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun show(modifier: Modifier, refreshing: Boolean, onRefresh: () -> Unit, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val box: @Composable () -> Unit = {
            PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRefresh, modifier = modifier) {
                (content as @Composable () -> Unit)()
            }
        }
        (box as (Composer, Int) -> Unit)(composer, 0)
    }
}
