/*
 * Suspend block running animateDecay on offsetX with a value G1.o_2.b takes from parameter and the
 * owner's velocityTracker.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

class SnapStartOffsetSuspend(
    private val owner: OffsetAnimationState,
    private val parameter: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        owner.offsetX.animateDecay(G1.o_2.b(parameter), owner.velocityTracker)
    }
}
