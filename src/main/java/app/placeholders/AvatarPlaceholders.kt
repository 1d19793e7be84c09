package app.placeholders

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** What an avatar shows while its image loads: a light grey box (app.navigation.ScreenContent's last kind). */
object AvatarPlaceholders {
    @JvmField
    val avatar: Painter = ColorPainter(Color(0xFFEEEEEE))
}
