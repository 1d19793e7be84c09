package app.navigation2

import androidx.compose.runtime.staticCompositionLocalOf

/** The app's colours as hex strings (the accent's primary colour), black until a theme provides others. */
data class AppColors(val accent: AccentColors = AccentColors())
data class AccentColors(val primary: HexColor = HexColor("#000000"))
data class HexColor(val hex: String)

val LocalAppColors = staticCompositionLocalOf { AppColors() }
