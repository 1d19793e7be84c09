// Stands for Compose animation-core's top-level functions: a = Animatable(initialValue), n = exponentialDecay().
package X

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay

object d_2 {
    @JvmStatic
    fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    @JvmStatic
    fun n(): DecayAnimationSpec<Float> = exponentialDecay()
}
