/*
 * Gives callers that pass a Composer and a changed flag directly the cart sheet's title row. It
 * does this by casting a composable lambda to the (Composer, Int) shape and calling it, while
 * CartSectionTitleRow holds the layout.
 */
package app.ui5

import androidx.compose.foundation.layout.Row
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
import app.strings.CartStrings

/**
 * The cart sheet's title row (SheetActionLambda kind 0, CartActionContent 0): the cart's title and a close button that runs
 * [onAction] (the sheet's dismissal).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun CartSectionTitle(handler: ActionHandler, onAction: Function0<Unit>, composer: Composer, changed: Int) {
    // handler and changed are not used. The body is always called with 0 instead of the caller's
    // changed flag.
    val body: @Composable () -> Unit = { CartSectionTitleRow(onAction) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun CartSectionTitleRow(onAction: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title all the width left over, which pushes the close button to the
        // row's end.
        Text(CartStrings.CartPageTitle.toString(), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        TextButton(onClick = onAction) { Text(CartStrings.ProductPageCloseButton.toString()) }
    }
}
