package app.ui.common

import androidx.compose.runtime.Composer
import app.action.ActionHandler
import app.items.CartItem
import app.ui5.ActionBarView

/**
 * The cart page's line row under the name ContentLambda kind 0 calls it: the first commit's app.ui5.ActionBarView.render
 * (restarted through app.cart.PointCartPageContent), handed the line as it is.
 */
object CartItemViews {
    @JvmStatic
    fun cartItemRow(handler: ActionHandler, item: CartItem, onClick: () -> Unit, composer: Composer, changed: Int) =
        ActionBarView.render(handler, item, onClick, composer, changed)
}
