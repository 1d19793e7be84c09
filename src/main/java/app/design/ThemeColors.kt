package app.design

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The app's theme as the product's button labels read it: textColor is the text style of a label (Material's labelLarge). */
class ThemeColors(val textColor: TextStyle)

/** The app's current theme (ThemeColors), read as `LocalThemeColors.current` as a composition local is. */
object LocalThemeColors {
    val current: ThemeColors
        @Composable get() = ThemeColors(MaterialTheme.typography.labelLarge)
}
