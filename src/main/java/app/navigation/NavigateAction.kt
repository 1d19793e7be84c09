package app.navigation

import app.action.ActionHandler
import app.navigation2.ShopifyCustomerOrdersEvent
import app.navigation2.ShopifyCustomerResetPasswordEvent

/**
 * The login form's links: kind 6, the social log-in, opens the shop's own account pages (in the app's web view, where
 * the shop offers its other ways to sign in); kind 7, "Forgot your password?", the reset page; kind 16, the QR scan
 * page's sheet dismissed, goes back to the page below.
 */
class NavigateAction(private val handler: ActionHandler, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> handler.navController.navigate(ShopifyCustomerOrdersEvent.INSTANCE)
            16 -> handler.navController.popBackStack()
            else -> handler.navController.navigate(ShopifyCustomerResetPasswordEvent.INSTANCE)
        }
    }
}
