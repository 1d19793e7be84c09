// Stands for Compose foundation's PagerKt (androidx.compose.foundation.pager.PagerKt): a = HorizontalPager(state, modifier, …, pageContent) in compiled form; the other arguments take the pager's defaults.
package app.ui5

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object U5_2 {
    /** [pageContent] is a composable lambda over the pager scope and the page's index. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean,
        key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?, pageContent: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content = pageContent as @Composable PagerScope.(Int) -> Unit
        val pager: @Composable () -> Unit = { HorizontalPager(state, modifier ?: Modifier, pageContent = content) }
        (pager as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [a] under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun HorizontalPager(
        state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean,
        key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?, pageContent: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = a(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior,
        userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent, composer, changed, changed1, defaults)
}
