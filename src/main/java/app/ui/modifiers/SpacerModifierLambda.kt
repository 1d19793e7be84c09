/*
 * Returns a modifier from invoke rather than Unit. Both index branches call d_2.r(0f, 7, null)
 * between Y and q(false) and return its g0_2 result, so they differ only in the key given to Y.
 */
package app.ui.modifiers

import Uc.l_2
import X.d_2
import X.g0_2
import X.r0
import z0.o_2
import z0.*

class SpacerModifierLambda(@JvmField val index: Int) : l_2<Any?, Any?, Any?, Any> {

    // The receiver must be an r0 and changedArg a Number, or the casts throw; neither value
    // changes the returned modifier.
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (index) {
            0 -> {
                val scope = receiver as r0
                val composer = composerArg as o_2
                (changedArg as Number).toInt()
                composer.Y(358650305)
                val spacerModifier: g0_2 = d_2.r(0f, 7, null)
                composer.q(false)
                return spacerModifier
            }
            else -> {
                val scope = receiver as r0
                val composer = composerArg as o_2
                (changedArg as Number).toInt()
                // This key, 1906219591, is the only difference from the index 0 branch.
                composer.Y(1906219591)
                val spacerModifier2: g0_2 = d_2.r(0f, 7, null)
                composer.q(false)
                return spacerModifier2
            }
        }
    }

    companion object {
        /**
         * Default takes index 0. Preview, with index 1, takes the else branch, as any other index
         * would.
         */
        @JvmField
        val Default = SpacerModifierLambda(0)

        @JvmField
        val Preview = SpacerModifierLambda(1)
    }
}
