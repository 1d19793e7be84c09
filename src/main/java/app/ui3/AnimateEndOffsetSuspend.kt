/*
 * Suspend block that shifts the owner's offsetY by an amount R0.b_2.f takes from arg, jumping
 * there without animation.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

class AnimateEndOffsetSuspend(
    private val owner: OffsetAnimationState,
    private val arg: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        val anim = owner.offsetY
        anim.snapTo(anim.value + R0.b_2.f(arg))
    }
}
