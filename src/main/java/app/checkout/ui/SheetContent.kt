package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.option.OptionGroup
import app.strings.CartStrings

/**
 * The membership sheets' body (SheetActionLambda kinds 1 and others): [title] when there is one (its callers pass none) and
 * a close button that runs [onDismiss] (the sheet's dismissal).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun show(host: ActionHandler, title: String?, onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { SheetBody(title, onDismiss) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun SheetBody(title: String?, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (title != null) Text(title, style = MaterialTheme.typography.titleLarge)
        TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text(CartStrings.ProductPageCloseButton.toString()) }
    }
}

/**
 * ModalSheetContent kind 0's option sheet: [title], then each of [options]' labels, whose tap picks it and closes the
 * sheet ([onDismiss]); [selected] (its caller passes none) is shown ticked.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun DismissHandler(navigator: ActionHandler, selected: String?, title: String, options: OptionGroup, onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            for (option in options.options) {
                TextButton(onClick = { options.onSelect(option); onDismiss() }) { Text(if (option == selected) "✓ $option" else option) }
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
