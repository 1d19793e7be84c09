/*
 * Suspend block that animates the owner's scale back to 1f instead of jumping there.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

class ResetScaleSnapSuspend(private val state: OffsetAnimationState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        state.scale.animateTo(1f)
    }
}
