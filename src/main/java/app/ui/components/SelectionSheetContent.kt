package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.CartStrings

/**
 * A selection sheet's body (the renderer's kind 4): one row an option of [options] (a tap hands it to [onSelect]), then
 * Cancel ([onDismiss]) and OK ([onConfirm]).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SelectionSheetContent(
    options: Set<*>, onDismiss: Function0<*>, onSelect: Function1<*, *>, onConfirm: Function0<*>, modifier: Modifier?,
    composer: Composer, changed: Int,
) {
    val select = onSelect as (Any?) -> Unit
    val sheet: @Composable () -> Unit = {
        Column(modifier ?: Modifier) {
            options.forEach { option ->
                Text(option.toString(), Modifier.fillMaxWidth().clickable { select(option) }.padding(16.dp))
            }
            Row(Modifier.fillMaxWidth().padding(8.dp)) {
                TextButton({ onDismiss.invoke() }) { Text(CartStrings.Cancel.toString()) }
                TextButton({ onConfirm.invoke() }) { Text(CartStrings.Ok.toString()) }
            }
        }
    }
    (sheet as (Composer, Int) -> Unit)(composer, 0)
}
