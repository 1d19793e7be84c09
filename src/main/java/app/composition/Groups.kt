package app.composition

import androidx.compose.runtime.Composer
import z0.q

/** The compiled form's run of group ends: each flag closes one group, a node's (true) or a replace group's (false). */
object Groups {
    @JvmStatic
    fun end(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.q(first)
        composer.q(second)
        composer.q(third)
    }
}
