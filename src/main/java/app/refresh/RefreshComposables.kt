package app.refresh

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.state.UiState

/** A pull-to-refresh page's parts. */
object RefreshComposables {
    @JvmField
    val indicator = RefreshIndicator()
}

/** The refresh indicator (compiled form): a progress bar while [refreshing], when the page's refresh is [enabled]. */
class RefreshIndicator {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun g(refreshing: Boolean, enabled: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { if (refreshing && enabled) LinearProgressIndicator(Modifier.fillMaxWidth()) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The refreshable list's content (kind 3): a row per item of the loaded list. */
@Suppress("UNUSED_PARAMETER")
fun RefreshListLambda(state: UiState, handler: ActionHandler, kind: Int): LazyListScope.() -> Unit = {
    items((state.data as? List<*>).orEmpty()) { Text(it.toString(), Modifier.fillMaxWidth().padding(16.dp)) }
}
