/*
 * Draws a fixed message in the theme's error colour, padded 16dp, on the composer the caller
 * passes in. The context and the error are not read, so every failure shows the same text.
 */
package screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import screen.ScreenContext

/** A page's failed load or save, shown where the page is, in compiled form. */
object ErrorEffects {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun showError(context: ScreenContext, error: Throwable?, composer: Composer, changed: Int) {
        // Casting the body lets this plain function run it on the given composer, with 0 as its
        // changed flags.
        val body: @Composable () -> Unit = {
            Text("保存できませんでした", Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
