package app.common

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.design.LocalThemeColors
import app.design.ThemeColors

/** What a button's content reads of the theme: its content colour (the button's LocalContentColor) and the theme's text styles. */
object ButtonTheme {
    /** A button content's colour. */
    class ContentColor(val color: Color)

    @Composable
    fun contentColor(): ContentColor = ContentColor(LocalContentColor.current)

    @Composable
    fun themeColors(): ThemeColors = LocalThemeColors.current
}
