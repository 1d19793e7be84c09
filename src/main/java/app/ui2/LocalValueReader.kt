/*
 * A two-argument function object whose private kind picks the result. Kind 0 returns what
 * composer.l yields for c5_2.a, cast to L_2. Every other kind builds a new u_2 from the a field of
 * the value for A0_2.a.
 */
package app.ui2

import S0.u_2
import S0.a
import t1.L_2
import v0.A0_2
import v0.c5_2
import z0.o_2
import z0.*

internal class LocalValueReader private constructor(
    private val kind: Int,
) : Function2<o_2, Int, Any?> {

    override operator fun invoke(composer: o_2, changedFlags: Int): Any? {
        return when (kind) {
            0 -> {
                composer.Y(-1935155269)
                val textStyle = composer.l(c5_2.a) as L_2
                composer.q(false)
                textStyle
            }
            else -> {
                composer.Y(659794844)
                val color = (composer.l(A0_2.a) as u_2).a
                composer.q(false)
                u_2(color)
            }
        }
    }

    companion object {
        /**
         * The constructor is private, so these two are the only instances.
         */
        val TEXT_STYLE_READER = LocalValueReader(0)
        val COLOR_READER = LocalValueReader(1)
    }
}
