// Stands for Compose's IntSize (androidx.compose.ui.unit.IntSize) over its packed Long: a is the packed value (width in the
// upper 32 bits, height in the lower).
package G1

import androidx.compose.ui.unit.IntSize

typealias j_2 = IntSize

val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
