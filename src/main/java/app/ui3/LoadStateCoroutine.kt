package app.ui3

import kotlinx.coroutines.coroutineScope
import app.ui3.StartAnimationCoroutine as OffsetStateCoroutine

class LoadStateCoroutine(
    private val state: OffsetAnimationState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the compiled form builds it, with the continuation that a suspend lambda's constructor takes (unused). */
    constructor(state: OffsetAnimationState, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(state)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        coroutineScope {
            // Returns only after OffsetStateCoroutine and every coroutine it starts have finished.
            OffsetStateCoroutine(state).invoke(this)
        }
    }
}
