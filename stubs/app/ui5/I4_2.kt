// Stands for Compose foundation's LazyDslKt (androidx.compose.foundation.lazy.LazyDslKt): c = LazyColumn(…) in compiled form with its defaults mask; column = c and row = LazyRow(…) under ScreenLambda's names.
package app.ui5

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composes LazyColumn and LazyRow from compiled-style calls, and every column alias ends in c. A
 * null argument takes the default even when its bit is clear, whereas the library's compiled form
 * goes by the bit alone.
 */
object I4_2 {
    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content): a set bit i of [defaults] means argument i takes LazyColumn's default.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun c(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        // A default or null verticalArrangement is always Arrangement.Top here, even when
        // reverseLayout is true, whereas LazyColumn then defaults to Arrangement.Bottom. The
        // lambda is called with 0 instead of the caller's changed flags, which the library uses to
        // skip unchanged calls.
        val column: @Composable () -> Unit = {
            LazyColumn(
                modifier = if (dflt(0) || modifier == null) Modifier else modifier,
                state = if (dflt(1) || state == null) rememberLazyListState() else state,
                contentPadding = if (dflt(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = if (dflt(3)) false else reverseLayout,
                verticalArrangement = if (dflt(4) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
                horizontalAlignment = if (dflt(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (dflt(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (dflt(7)) true else userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (column as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun column(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = c(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, content, composer, changed, defaults)

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content), mask as [c]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun row(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<Any?, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        // The default horizontalArrangement is likewise always Arrangement.Start, whereas LazyRow
        // gives Arrangement.End when reverseLayout is true.
        val row: @Composable () -> Unit = {
            LazyRow(
                modifier = if (dflt(0) || modifier == null) Modifier else modifier,
                state = if (dflt(1) || state == null) rememberLazyListState() else state,
                contentPadding = if (dflt(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = if (dflt(3)) false else reverseLayout,
                horizontalArrangement = if (dflt(4) || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
                verticalAlignment = if (dflt(5) || verticalAlignment == null) Alignment.Top else verticalAlignment,
                flingBehavior = if (dflt(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (dflt(7)) true else userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [c] under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun LazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = c(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
        content, composer, changed, defaults)

    /** [c] under the name app.ui.product.PageStateRenderer uses (as AppListKt). */
    @JvmStatic
    fun AppLazyColumn(modifier: Modifier?, state: LazyListState?, padding: PaddingValues?, reverse: Boolean, arrangement: Arrangement.Vertical?,
        alignment: Alignment.Horizontal?, fling: FlingBehavior?, scrollable: Boolean, content: Function1<*, *>, composer: Composer, changed: Int,
        defaults: Int) = c(modifier, state, padding, reverse, arrangement, alignment, fling, scrollable, content, composer, changed, defaults)

    /** [c] under the name ReceiptScreenLambda uses. */
    @JvmStatic
    fun lazyList(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = c(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
        content, composer, changed, defaults)
}
