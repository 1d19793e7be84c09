// Stands for Compose's Velocity (androidx.compose.ui.unit.Velocity) over its packed Long: b = x, c = y.
package G1

object o_2 {
    @JvmStatic
    fun b(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())

    @JvmStatic
    fun c(velocity: Long): Float = Float.fromBits((velocity and 0xffffffffL).toInt())
}
