package app.actions

import androidx.compose.runtime.Composer
import app.action.ActionHandler

/**
 * A page's bar slot in compiled form (composer, changed). Kind 29 is the point-log page's bottom bar, of which no code
 * tells the content: it shows nothing.
 */
class CartNoshiAction(val handler: ActionHandler, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}
