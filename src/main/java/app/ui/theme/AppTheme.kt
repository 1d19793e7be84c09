package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The app's theme as the sign-up form's error lines read it (t1.L_2.a(style, colour, …)): colors(composer).error() is
 * the line's text style (the theme's bodySmall) and fontSizes().small() its colour, packed (the theme's error red).
 */
object AppTheme {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun colors(composer: Composer): Styles {
        val read: @Composable () -> TextStyle = { MaterialTheme.typography.bodySmall }
        return Styles((read as (Composer, Int) -> TextStyle)(composer, 0))
    }

    @JvmStatic
    fun fontSizes(): Colors = Colors

    class Styles(private val small: TextStyle) {
        fun error(): TextStyle = small
    }

    object Colors {
        /** material3's light scheme error colour (#B3261E), as a packed Color. */
        fun small(): Long = Color(0xFFB3261E).value.toLong()
    }
}
