package app.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.actions.ActionState

/**
 * A button's content over its action (kind 0, the cart line editor's edit button in app.cart.ui.CartPageItemContent),
 * as a compiled-form composable lambda of the button's row (the row scope, the composer and $changed): a small progress while the action runs, else its
 * label.
 */
class ActionButtonContent(private val action: ActionState, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (action.isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text(action.label)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
