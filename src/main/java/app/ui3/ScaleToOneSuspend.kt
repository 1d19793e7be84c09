/*
 * Suspend block that sets the owner's scale to 1f at once, without animation.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

class ScaleToOneSuspend(private val owner: OffsetAnimationState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        owner.scale.snapTo(1f)
    }
}
