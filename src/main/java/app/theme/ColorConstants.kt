package app.theme

import androidx.compose.ui.graphics.Color

/** The app's fixed colours as Compose Colors (the Kotlin screens' names; AppColors holds the compiled-form screens' packed values). */
object ColorConstants {
    val black: Color = Color.Black
    val accent: Color = Color(0xFF222222)
}
