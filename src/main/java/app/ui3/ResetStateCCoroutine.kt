/*
 * Snaps the animation state's vertical offset straight to zero without animating.
 */
package app.ui3

class ResetStateCCoroutine(private val stateHolder: OffsetAnimationState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        stateHolder.offsetY.snapTo(0f)
    }
}
