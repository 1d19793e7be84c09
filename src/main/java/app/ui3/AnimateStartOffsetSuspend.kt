/*
 * Suspend block that shifts the owner's offsetX by an amount R0.b_2.e takes from arg, jumping
 * there without animation.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

class AnimateStartOffsetSuspend(
    private val owner: OffsetAnimationState,
    private val arg: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        val anim = owner.offsetX
        anim.snapTo(anim.value + R0.b_2.e(arg))
    }
}
