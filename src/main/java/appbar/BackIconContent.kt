/*
 * A back arrow button that, when invoked with a composer, calls onBack on each tap.
 */
package appbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A top bar's back button (kind 8): a tap runs [onBack]. */
class BackIconContent(private val kind: Int, private val onBack: () -> Any?) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(composer: Composer, changed: Int) {
        // Whatever onBack returns is dropped; the click only needs the call. The Icon's content
        // description is "Back".
        val body: @Composable () -> Unit = { IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, "Back") } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
