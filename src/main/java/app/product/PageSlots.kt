/*
 * Supplies three slot bodies for the category screen: a pager page showing its tab's title, a
 * top-bar title that depends on whether the page's cache holds anything, and a back arrow. Each
 * wraps a composable body and runs it with the composer it is handed, passing 0 as changed.
 */
package app.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.cache.CacheStorage
import app.components.CategoryTabs

/** The category page's pager page (ComposeScreenLambda kind 5): the title of its tab. */
class PageContentLambda(private val tabs: List<*>, private val pagerState: PagerState, private val handler: ActionHandler) :
    (PagerScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // The page number indexes tabs directly, so the pager's page count must not exceed
        // tabs.size or this throws IndexOutOfBoundsException.
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().padding(16.dp)) { Text(CategoryTabs.tabTitle(tabs[page], "")) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** A category bar's title from its page's state (ComposeScreenLambda kind 4, kind 0): none while it loads. */
class StateContentLambda(private val state: CacheStorage, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // While CacheStorage.read() returns null the title is an empty string; any stored value
        // shows the same fixed label.
        val body: @Composable () -> Unit = { Text(if (state.read() == null) "" else "カテゴリ") }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** A category bar's navigation slot (ComposeScreenLambda kind 4: kinds 0 and 1): the back arrow. */
class TitleContentLambda(private val page: Any?, private val handler: ActionHandler, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A tap pops one entry from the handler's navController back stack.
        val body: @Composable () -> Unit = {
            IconButton({ handler.navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
