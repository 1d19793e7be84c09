package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import f6.ContentState

/** A text page's body, as the compiled form calls it (app.ui3.ContentLambda kind 3). */
object ContentViewKt {
    /** [text] in a column that scrolls as [state] says; bit 0 of [defaults] set: no modifier. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun ContentView(state: ContentState, modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Column((if (defaults and 2 != 0 || modifier == null) Modifier else modifier).verticalScroll(state.scroll).padding(16.dp).fillMaxWidth()) {
                Text(text, style = MaterialTheme.typography.bodyMedium)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
