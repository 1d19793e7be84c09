// Stands for Compose animation-core's top-level functions: a = Animatable(initialValue), n = exponentialDecay(), r(dampingRatio, defaults, visibilityThreshold) = spring(…) with its defaults mask (bit 0 dampingRatio, bit 1 stiffness, bit 2 visibilityThreshold).
package X

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring

object d_2 {
    @JvmStatic
    fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    @JvmStatic
    fun n(): DecayAnimationSpec<Float> = exponentialDecay()

    @JvmStatic
    fun <T> r(dampingRatio: Float, defaults: Int, visibilityThreshold: T?): SpringSpec<T> = when {
        defaults and 1 != 0 -> spring(visibilityThreshold = if (defaults and 4 != 0) null else visibilityThreshold)
        else -> spring(dampingRatio, visibilityThreshold = if (defaults and 4 != 0) null else visibilityThreshold)
    }
}
