package app.toolbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.entities.ActionConfig
import app.state.UiState

/** A top bar's actions (kind 8): a close button (back to the page before) when [config] asks for one. */
@Suppress("UNUSED_PARAMETER")
fun ToolbarLambda(state: UiState, handler: ActionHandler, config: ActionConfig, kind: Int): @Composable (Any?) -> Unit = {
    if (config.closable) IconButton(onClick = { handler.navigateBack() }) { Icon(Icons.Filled.Close, contentDescription = "Close") }
}
