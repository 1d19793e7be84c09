package app.ui3

import kotlinx.coroutines.coroutineScope

class LoadStateCoroutine(
    private val state: OffsetAnimationState,
) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        coroutineScope {
            // Returns only after OffsetStateCoroutine and every coroutine it starts have finished.
            OffsetStateCoroutine(state).invoke(this)
        }
    }
}
