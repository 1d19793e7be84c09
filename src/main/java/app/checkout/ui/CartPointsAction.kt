package app.checkout.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler

/** The bar of the pages that open over another (the cart's options, the member card): back to that page. */
@Composable
fun CartPointsAction(handler: ActionHandler) {
    Row(Modifier.padding(horizontal = 8.dp)) {
        TextButton(onClick = { handler.navController.popBackStack() }) { Text("戻る") }
    }
}

/**
 * [CartPointsAction]'s back button as a page bar's navigation slot in compiled form (composer, changed), as the
 * use-points page's bar (app.cart.CartSummaryContent) builds it; [kind] is the bar's.
 */
class CartPointsAction(val handler: ActionHandler, val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) return composer.skipToGroupEnd()
        val slot: @Composable () -> Unit = { CartPointsAction(handler) }
        (slot as (Composer, Int) -> Unit)(composer, 0)
    }
}
