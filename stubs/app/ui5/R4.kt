// Stands for Compose foundation's LazyGridDslKt (androidx.compose.foundation.lazy.grid.LazyGridDslKt): a = LazyVerticalGrid(…) in compiled form with its defaults mask.
package app.ui5

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composes LazyVerticalGrid from a compiled-style call. A null argument takes the default even
 * when its bit is clear, and 0 is passed instead of the caller's changed flags.
 */
object R4 {
    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, content): a set bit i of [defaults] means argument i
     * takes LazyVerticalGrid's default.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        // verticalArrangement falls back to Arrangement.Top even for a reversed grid, whereas
        // LazyVerticalGrid defaults to Arrangement.Bottom when reverseLayout is true.
        val grid: @Composable () -> Unit = {
            LazyVerticalGrid(
                columns = columns,
                modifier = if (dflt(1) || modifier == null) Modifier else modifier,
                state = if (dflt(2) || state == null) rememberLazyGridState() else state,
                contentPadding = if (dflt(3) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = if (dflt(4)) false else reverseLayout,
                verticalArrangement = if (dflt(5) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
                horizontalArrangement = if (dflt(6) || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
                flingBehavior = if (dflt(7) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (dflt(8)) true else userScrollEnabled,
                content = content as LazyGridScope.() -> Unit,
            )
        }
        (grid as (Composer, Int) -> Unit)(composer, 0)
    }

    /** [a] under the name ComposeScreenLambda uses. */
    @JvmStatic
    fun LazyVerticalGrid(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer,
        changed: Int, defaults: Int,
    ) = a(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior,
        userScrollEnabled, content, composer, changed, defaults)
}
