/*
 * Lists a ScreenModel as a title followed by one tappable text row per entry, and passes the
 * tapped entry to onEvent.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.ScreenModel

/** A [ScreenModel]'s title and rows; a tapped row goes to [onEvent] (app.navigation.ScreenContent kind 0). */
object ScreenContentRenderer {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun render(model: ScreenModel, onEvent: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
        // onEvent is cast once so that each row can pass its entry, and its return value is
        // ignored.
        val onRow = onEvent as (Any?) -> Any?
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                Text(model.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                // Rows follow the order of model.entries, and an empty list leaves only the title.
                for (entry in model.entries) {
                    // clickable comes before padding, so the whole padded row takes the tap, not
                    // just the text.
                    Text(entry.title, Modifier.fillMaxWidth().clickable { onRow(entry) }.padding(horizontal = 16.dp, vertical = 12.dp))
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
