// Stands for Compose foundation's PagerStateKt (androidx.compose.foundation.pager): b(initialPage, pageCount, composer, changed, defaults) = rememberPagerState(initialPage, 0f, pageCount).
package h0

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object I_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): PagerState {
        val remember: @Composable () -> PagerState = {
            rememberPagerState(if (defaults and 1 != 0) 0 else initialPage) { pageCount.invoke() as Int }
        }
        // The caller's changed bits are dropped; the body always runs with $changed 0.
        return (remember as (Composer, Int) -> PagerState)(composer, 0)
    }

    /** [b] under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun rememberPagerState(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): PagerState =
        b(initialPage, pageCount, composer, changed, defaults)
}
