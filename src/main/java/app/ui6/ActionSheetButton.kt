package app.ui6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.ActionModel
import app.state.UiState

/**
 * A sheet's action button (ModalSheetContent's other kinds): [action]'s label; a tap hands [state]'s answer to [onSelect]
 * and closes the sheet ([onDismiss]).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ActionButton(modifier: Modifier?, action: ActionModel, state: UiState, onSelect: Function1<Any?, Unit>, onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Button(onClick = { onSelect(state.data); onDismiss() }, modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp)) { Text(action.label) }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
