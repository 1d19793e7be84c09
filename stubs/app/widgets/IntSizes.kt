// Stands for Compose UI unit's IntSizeKt (androidx.compose.ui.unit.IntSize(width, height)).
package app.widgets

import androidx.compose.ui.unit.IntSize

object IntSizes {
    @JvmStatic
    fun intSize(width: Int, height: Int): IntSize = IntSize(width, height)
}
