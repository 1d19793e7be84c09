package app.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.action.ActionHandler

/**
 * A page's bar slot in compiled form (composer, changed). Kinds 20, 22, 24, 26 and 28 are the navigation slots of the
 * bars that app.cart.CartSummaryContent builds (its kinds 3 to 6 and its default, the point-log page's): a back arrow
 * to the page below. Kind 29 is the point-log page's bottom bar, of which no code tells the content: it shows nothing.
 */
class CartNoshiAction(val handler: ActionHandler, val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) return composer.skipToGroupEnd()
        if (kind == 29) return
        val back: @Composable () -> Unit = {
            IconButton(onClick = { handler.navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        }
        (back as (Composer, Int) -> Unit)(composer, 0)
    }
}
