package app.navigation

import app.action.ActionHandler
import app.navigation2.ShopifyCustomerOrdersEvent
import app.navigation2.ShopifyCustomerResetPasswordEvent
import app.navigation2.SearchRoute

/**
 * The login form's links: kind 6, the social log-in, opens the shop's own account pages (in the app's web view, where
 * the shop offers its other ways to sign in); kind 7, "Forgot your password?", the reset page. Kind 15, a category
 * page's search field (ComposeScreenLambda kind 4), opens the search page; kind 16, the QR scan page's sheet dismissed,
 * goes back to the page below.
 */
class NavigateAction(private val handler: ActionHandler, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> handler.navController.navigate(ShopifyCustomerOrdersEvent.INSTANCE)
            15 -> handler.navController.navigate(SearchRoute(true))
            16 -> handler.navController.popBackStack()
            else -> handler.navController.navigate(ShopifyCustomerResetPasswordEvent.INSTANCE)
        }
    }
}
