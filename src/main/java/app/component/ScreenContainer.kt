/*
 * Wraps a screen's content in a Material 3 PullToRefreshBox, which calls onRefresh when the user
 * pulls and shows its indicator while refreshing is true.
 */
package app.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A screen's content that a pull refreshes; [content] is a composable lambda. */
object ScreenContainer {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun RefreshableContent(modifier: Modifier, refreshing: Boolean, onRefresh: Function0<*>, content: Any, composer: Composer, changed: Int, defaults: Int) {
        // content must be a composable lambda, and it is drawn as the box's content.
        val body = content as @Composable () -> Unit
        // onRefresh is wrapped so that whatever it returns is dropped.
        val box: @Composable () -> Unit = { PullToRefreshBox(refreshing, { onRefresh.invoke() }, modifier) { body() } }
        (box as (Composer, Int) -> Unit)(composer, 0)
    }
}
