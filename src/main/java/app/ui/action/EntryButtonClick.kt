package app.ui.action

import app.action.ActionHandler
import app.navigation2.ShowMessageEvent
import app.product.ProductParams

/**
 * A raffle entry button's click, by kind. 1, the button that replaces the entry form once the customer has entered:
 * a guest is asked to log in ([requiresLogin]); a customer sees the raffle's product page ([params]).
 */
class EntryButtonClick(
    private val kind: Int,
    private val handler: ActionHandler,
    private val params: ProductParams,
    private val requiresLogin: Boolean,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> if (requiresLogin) handler.onLogin() else handler.navController.navigate(ShowMessageEvent(params.id))
        }
    }
}
