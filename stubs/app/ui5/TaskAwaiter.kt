// Stands for kotlinx-coroutines-play-services' TasksKt (kotlinx.coroutines.tasks): await(task) = task.await(); merged with
// Compose foundation's LazyGridDslKt: VerticalGrid(…) = LazyVerticalGrid in compiled form (app.ui5.R4.a), under PullToRefreshContent's name.
package app.ui5

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

object TaskAwaiter {
    @JvmStatic
    suspend fun <T> await(task: Task<T>): T = task.await()

    /**
     * Goes through R4.a, so a reversed grid's default verticalArrangement is Arrangement.Top,
     * unlike LazyVerticalGrid's Arrangement.Bottom.
     */
    @JvmStatic
    fun VerticalGrid(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = R4.a(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior,
        userScrollEnabled, content, composer, changed, defaults)
}
