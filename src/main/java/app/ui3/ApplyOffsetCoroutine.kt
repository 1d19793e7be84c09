package app.ui3

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

class ApplyOffsetCoroutine(
    private val state: OffsetAnimationState,
    private val startPosition: Offset,
    private val velocity: Float,
    private val endPosition: Offset,
    private val durationMillis: Long,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * As FlingDecisionFunction builds it: the offsets boxed as R0.b_2 (their packed Long), and the continuation that a
     * suspend lambda's constructor takes (unused).
     */
    constructor(
        state: OffsetAnimationState, startPosition: R0.b_2, velocity: Float, endPosition: R0.b_2, durationMillis: Long,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(
        state, Offset(R0.b_2.e(startPosition.a), R0.b_2.f(startPosition.a)), velocity,
        Offset(R0.b_2.e(endPosition.a), R0.b_2.f(endPosition.a)), durationMillis,
    )

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Returns only after the transform and every coroutine it starts have finished.
        coroutineScope {
            // The arguments are passed in a different order from this class's constructor.
            OffsetTransformCoroutine(state, durationMillis, endPosition, velocity, startPosition).invoke(this)
        }
    }
}
