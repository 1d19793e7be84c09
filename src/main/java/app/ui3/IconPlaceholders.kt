package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** What a header button's icon shows while its image loads: nothing (app.navigation.ScreenContent kind 26). */
object IconPlaceholders {
    @JvmField
    val icon: Painter = ColorPainter(Color.Transparent)
}
