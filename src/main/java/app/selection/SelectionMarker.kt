package app.selection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A video thumbnail's mark over its preview (ContentRenderer kinds 2 and 5, as [kind] 1 and 2): a play arrow, white on the
 * [selected] thumbnail, grey on the others. A compiled-form lambda (composer, $changed).
 */
class SelectionMarker(private val selected: Boolean, private val kind: Int) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = if (selected) Color.White else Color.LightGray)
            }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
}
