package app.ui3

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

class ApplyOffsetCoroutine(
    private val state: OffsetAnimationState,
    private val startPosition: Offset,
    private val velocity: Float,
    private val endPosition: Offset,
    private val durationMillis: Long,
) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Returns only after the transform and every coroutine it starts have finished.
        coroutineScope {
            // The arguments are passed in a different order from this class's constructor.
            OffsetTransformCoroutine(state, durationMillis, endPosition, velocity, startPosition).invoke(this)
        }
    }
}
