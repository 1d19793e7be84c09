/*
 * Draws a minus-shaped "Remove" icon. Its ImageVector is built on first use and stored in
 * RemoveIconCache, so later compositions reuse it. The tint shows whether removing is possible.
 */
package app.ui3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.theme.ColorConstants as CartColors
import app.ui5.RemoveIconCache
import S0.*

class RemoveIconLambda(
    private val enabled: Boolean,
    private val count: Int
) {
    @Composable
    operator fun invoke() {
        var iconEditCancel: ImageVector? =
            RemoveIconCache.cachedRemoveIcon
        if (iconEditCancel == null) {
            // The 960 by 960 viewport is scaled to 24dp. The path is a bar from x 200 to 760 and y
            // 440 to 520, 560 wide and 80 tall and centred on y 480.
            iconEditCancel = ImageVector.Builder("Remove", 24.dp, 24.dp, 960.0f, 960.0f).apply {
                path(fill = SolidColor(S0.u_2.Black)) {
                    moveTo(200.0f, 520.0f)
                    verticalLineToRelative(-80.0f)
                    horizontalLineToRelative(560.0f)
                    verticalLineToRelative(80.0f)
                    close()
                }
            }.build()
            RemoveIconCache.cachedRemoveIcon = iconEditCancel
        }
        val iconEditCancel2: ImageVector = iconEditCancel
        // Enabled with count 2 gives the primary tint, while enabled with count 1 still gives the
        // disabled tint.
        Icon(
            iconEditCancel2,
            contentDescription = null,
            tint = if (enabled && count > 1) CartColors.primary else CartColors.disabled
        )
    }
}
