package app.theme

import androidx.compose.ui.graphics.Color

/** The app's fixed colours as Compose Colors (the Kotlin screens' names; AppColors holds the compiled-form screens' packed values). */
object ColorConstants {
    val black: Color = Color.Black
    /** A colour written #RRGGBB or #AARRGGBB (the design's colours). */
    fun parseColor(hex: String): Color = Color(android.graphics.Color.parseColor(hex))
    val accent: Color = Color(0xFF222222)
}
