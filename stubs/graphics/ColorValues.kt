// Stands for Compose's Color (androidx.compose.ui.graphics.Color) as packed values: NONE = Color.Unspecified,
// withAlpha(color, alpha) = color.copy(alpha).
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField
    val NONE: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
