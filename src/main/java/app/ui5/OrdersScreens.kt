package app.ui5

import androidx.compose.runtime.Composable
import app.action.ActionHandler

/** The set-password screen (job 18, ShopifyCustomerSetPassword): the password form of type 1. */
object OrdersScreens {
    @JvmStatic
    @Composable
    fun OrdersContent(handler: ActionHandler) = HelpScreens.PasswordScreen(handler, 1, "Set your password")
}
