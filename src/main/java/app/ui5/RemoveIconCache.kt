package app.ui5

import androidx.compose.ui.graphics.vector.ImageVector

/** The quantity stepper's remove icon, built once by RemoveIconLambda and shared. */
object RemoveIconCache {
    var cachedRemoveIcon: ImageVector? = null
}
