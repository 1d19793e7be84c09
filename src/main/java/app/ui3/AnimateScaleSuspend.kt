/*
 * Suspend block that multiplies the owner's scale by parameter and jumps there without animation;
 * for example 2f with parameter 1.5f becomes 3f.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

class AnimateScaleSuspend(
    private val owner: OffsetAnimationState,
    private val parameter: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        val pon = owner.scale
        pon.snapTo(pon.value * parameter)
    }
}
