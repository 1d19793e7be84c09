package app.images

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** What a product image shows while it loads: a light grey box (app.navigation.ScreenContent kind 11). */
object PlaceholderLambdas {
    @JvmField
    val placeholder: Painter = ColorPainter(Color(0xFFEEEEEE))
}
