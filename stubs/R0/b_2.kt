// Stands for Compose's Offset (androidx.compose.ui.geometry.Offset), boxed over its packed Long (a) as compiled-form
// callers hand it on: e = x, f = y.
package R0

class b_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun e(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

        @JvmStatic
        fun f(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())
    }
}
