// The app's own R8-merged composable singletons under an obfuscated name (no library class): the store block row's a = image placeholder, b = heart (filled when favourited).
package Z5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

object g_2 {
    @JvmField
    val a: Painter = ColorPainter(Color.LightGray)

    @JvmField
    val b: @Composable (Boolean) -> Unit = { on -> Icon(if (on) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, null) }
}
