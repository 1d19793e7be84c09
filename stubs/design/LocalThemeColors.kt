// Stands for material3's LocalTypography (MaterialTheme.typography) as the point pages' Java consumes it: KEY gives the theme's typography as ThemeColors.
package design

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object LocalThemeColors {
    @JvmField
    val KEY: CompositionLocal<ThemeColors> = compositionLocalWithComputedDefaultOf { ThemeColors(v0.k5_2.local.currentValue) }
}
