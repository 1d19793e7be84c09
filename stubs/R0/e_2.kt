// Stands for Compose's Size (androidx.compose.ui.geometry.Size) over its packed Long: a = equals, d = width,
// b = height, f = times(operand).
package R0

object e_2 {
    @JvmStatic
    fun a(size: Long, other: Long): Boolean = size == other

    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun b(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())

    @JvmStatic
    fun f(size: Long, operand: Float): Long =
        ((d(size) * operand).toRawBits().toLong() shl 32) or ((b(size) * operand).toRawBits().toLong() and 0xffffffffL)
}
