package images

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** What an image shows while it loads: a grey area (a banner, a notice's icon). */
object ImagePlaceholders {
    @JvmField
    val banner: Painter = ColorPainter(Color.LightGray)

    @JvmField
    val icon: Painter = ColorPainter(Color.LightGray)
}
