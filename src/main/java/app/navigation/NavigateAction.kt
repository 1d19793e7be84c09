package app.navigation

import app.action.ActionHandler
import app.navigation2.ShopifyCustomerOrdersEvent
import app.navigation2.ShopifyCustomerResetPasswordEvent

/**
 * The login form's links: kind 6, the social log-in, opens the shop's own account pages (in the app's web view, where
 * the shop offers its other ways to sign in); kind 7, "Forgot your password?", the reset page.
 */
class NavigateAction(private val handler: ActionHandler, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> handler.navController.navigate(ShopifyCustomerOrdersEvent.INSTANCE)
            else -> handler.navController.navigate(ShopifyCustomerResetPasswordEvent.INSTANCE)
        }
    }
}
