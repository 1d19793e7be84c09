// Stands for Compose's ImageVector.Builder (androidx.compose.ui.graphics.vector.ImageVector.Builder) with its defaults mask (bit 5: no tint colour, bit 7: no auto-mirror); b = build(), a = addPath(pathData, fill) with its defaults mask.
package Y0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
class d_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /**
     * tintBlendMode is ignored, so every vector keeps the builder's default SrcIn blend mode,
     * unlike ImageVector.Builder, which applies the one passed.
     */
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = if (defaults and 128 != 0) false else autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(builder: d_2, pathData: List<PathNode>, fill: Brush, defaults: Int) {
            builder.builder.addPath(pathData = pathData, fill = fill)
        }
    }
}
