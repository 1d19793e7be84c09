package app.ui5

import androidx.compose.ui.graphics.vector.ImageVector

/** The empty circle beside an unselected search group (ContentLambda's last kind), built once on first use. */
object CircleIconHolder {
    @JvmStatic
    var cached: ImageVector? = null
}
