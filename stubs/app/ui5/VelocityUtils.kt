// Stands for Compose's VelocityKt and VelocityTracker (androidx.compose.ui.unit.Velocity, androidx.compose.ui.input.pointer.util.VelocityTracker) over the packed Long: Velocity(x, y) packs one, step(tracker, maximum) = tracker.calculateVelocity(maximum).
package app.ui5

import androidx.compose.ui.input.pointer.util.VelocityTracker

object VelocityUtils {
    @JvmStatic
    fun Velocity(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun step(tracker: VelocityTracker, maximumVelocity: Long): Long {
        val maximum = androidx.compose.ui.unit.Velocity(G1.o_2.b(maximumVelocity), G1.o_2.c(maximumVelocity))
        val velocity = tracker.calculateVelocity(maximum)
        return Velocity(velocity.x, velocity.y)
    }
}
