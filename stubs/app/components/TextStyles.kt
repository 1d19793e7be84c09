// Stands for Compose UI text's TextStyleKt (androidx.compose.ui.text.resolveDefaults): a style with every unset attribute at its default for a layout direction.
package app.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection

object TextStyles {
    @JvmStatic
    fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle = androidx.compose.ui.text.resolveDefaults(style, direction)
}
