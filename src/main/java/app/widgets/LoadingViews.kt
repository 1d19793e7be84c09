/*
 * A bare circular progress indicator, callable with an explicit composer.
 */
package app.widgets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The compiled-form screens' loading indicator. */
object LoadingViews {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun Loading(changed: Int, composer: Composer) {
        // The indicator runs in the given composer with changed flags 0, whatever changed holds.
        val body: @Composable () -> Unit = { CircularProgressIndicator() }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
