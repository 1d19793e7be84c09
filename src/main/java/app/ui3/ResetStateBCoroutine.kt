/*
 * Snaps the animation state's horizontal offset straight to zero without animating.
 */
package app.ui3

class ResetStateBCoroutine(private val stateHolder: OffsetAnimationState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        stateHolder.offsetX.snapTo(0f)
    }
}
