/*
 * Draws an ImageVector as an Image with an optional colour filter, called in compiled form with
 * the caller's composer.
 */
package app.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon drawn as an image, tinted by a colour filter. */
object IconImage {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Image(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) {
        // Run through an erased (Composer, Int) cast with 0 as its changed flags; each argument is
        // passed as given, whatever defaults holds.
        val body: @Composable () -> Unit = { Image(imageVector, contentDescription, modifier, colorFilter = colorFilter) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
