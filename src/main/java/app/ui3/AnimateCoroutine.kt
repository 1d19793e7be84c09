/*
 * Animates the held pager state to one fixed page index; the scope argument is unused.
 */
package app.ui3

import androidx.compose.foundation.pager.PagerState

class AnimateCoroutine(
    private val stateHolder: PagerState,
    private val index: Int,
) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        stateHolder.animateScrollToPage(index)
    }
}
