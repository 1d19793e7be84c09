// Stands for material3's ColorScheme (androidx.compose.material3.ColorScheme) as the compiled-form app.ui6.ProgressBox reads it from pages.ThemeLocals.theme: colors = the scheme itself.
package app

import androidx.compose.material3.ColorScheme

typealias AppTheme = ColorScheme

val AppTheme.colors: ColorScheme get() = this
