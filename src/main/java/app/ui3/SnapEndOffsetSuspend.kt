/*
 * Suspend block running animateDecay on offsetY with a value G1.o_2.c takes from parameter and the
 * owner's velocityTracker.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

class SnapEndOffsetSuspend(
    private val owner: OffsetAnimationState,
    private val parameter: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        owner.offsetY.animateDecay(G1.o_2.c(parameter), owner.velocityTracker)
    }
}
