// Stands for Compose graphics top-level members merged into one class (RectangleShapeKt, ColorKt, AndroidBlendMode): a = RectangleShape, d(argb) = Color(argb) as its packed value, F(color) = toArgb(), J(blendMode) = BlendMode.toPorterDuffMode().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S0

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode

object L_2 {
    @JvmField
    val a: Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun F(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun J(blendMode: Int): PorterDuff.Mode = blendModeOf(blendMode).toPorterDuffMode()

    private fun blendModeOf(value: Int): BlendMode = when (value) {
        0 -> BlendMode.Clear
        1 -> BlendMode.Src
        2 -> BlendMode.Dst
        3 -> BlendMode.SrcOver
        4 -> BlendMode.DstOver
        5 -> BlendMode.SrcIn
        6 -> BlendMode.DstIn
        7 -> BlendMode.SrcOut
        8 -> BlendMode.DstOut
        9 -> BlendMode.SrcAtop
        10 -> BlendMode.DstAtop
        11 -> BlendMode.Xor
        12 -> BlendMode.Plus
        13 -> BlendMode.Modulate
        14 -> BlendMode.Screen
        else -> BlendMode.SrcOver
    }

    /** [a] under the name ComposeScreenLambda uses. */
    @JvmField
    val RectangleShape: Shape = a
}
