/*
 * Exposes the wrapped value as the brush, with the given alpha and a fixed color.
 */
package app.brush

import S0.O_2
import S0.p_2
import S0.u_2
import S0.*

data class BrushStyle(
    val value: O_2,
    override val alpha: Float,
) : BrushStyleSource {
    override val color: Long
        get() = u_2.k

    override val brush: p_2
        get() = value
}
