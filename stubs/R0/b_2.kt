// Stands for Compose's Offset (androidx.compose.ui.geometry.Offset) over its packed Long: e = x, f = y.
package R0

object b_2 {
    @JvmStatic
    fun e(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    @JvmStatic
    fun f(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())
}
