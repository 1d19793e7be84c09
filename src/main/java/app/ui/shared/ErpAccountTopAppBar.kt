package app.ui.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A tappable bar (the renderer's kind 1: the points row): [title] at the start, [actions] at the end; a tap runs [onClick].
 * Compiled form: [title] and [actions] are composable lambdas.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ErpAccountTopAppBar(title: Any, actions: Any, onClick: Function0<*>, composer: Composer, changed: Int) {
    val titleContent = title as @Composable () -> Unit
    val actionsContent = actions as @Composable () -> Unit
    val bar: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { onClick.invoke() }.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.weight(1f)) { titleContent() }
            actionsContent()
        }
    }
    (bar as (Composer, Int) -> Unit)(composer, 0)
}
