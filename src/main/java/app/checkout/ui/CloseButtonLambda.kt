package app.checkout.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.ui6.RaffleTitleBar

/**
 * The raffle result pages' bars by [kind]: 26 the result page's top bar, 29 the wait page's (a title and a close
 * button), 27 the result page's bottom bar (a close button); each close goes back. 3 is a top bar's close icon
 * (app.ui.product.PageStateRenderer kind 11's navigation icon).
 */
fun CloseButtonLambda(handler: ActionHandler, kind: Int): @Composable () -> Unit = {
    when (kind) {
        3 -> IconButton(onClick = { handler.navigateBack() }) { Icon(Icons.Filled.Close, contentDescription = "Close") }
        27 -> OutlinedButton(onClick = { handler.navigateBack() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Close") }
        else -> with(handler) { RaffleTitleBar(if (kind == 29) "Waiting for the draw" else "Raffle result") }
    }
}
