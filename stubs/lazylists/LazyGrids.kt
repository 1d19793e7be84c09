// Stands for Compose foundation's LazyGridDslKt (androidx.compose.foundation.lazy.grid.LazyVerticalGrid) in compiled form:
// verticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
// flingBehavior, userScrollEnabled, content, composer, $changed, defaults mask); a set bit i means argument i takes the default.
package lazylists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LazyVerticalGrid in compiled form under the name ScreenLambda uses: app.ui5.R4.a. */
object LazyGrids {
    @JvmStatic
    fun verticalGrid(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<Any?, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = app.ui5.R4.a(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
        flingBehavior, userScrollEnabled, content, composer, changed, defaults)
}
