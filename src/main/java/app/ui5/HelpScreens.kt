package app.ui5

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import app.action.ActionHandler
import app.customer.password.passwordScreenContent

/** The reset-password screen (job 18, ShopifyCustomerResetPassword): the password form of type 0. */
object HelpScreens {
    @JvmStatic
    @Composable
    fun HelpScreen(handler: ActionHandler) = PasswordScreen(handler, 0, "Reset your password")

    /** A password screen: type 0 resets, 1 sets; its Send button asks the shop to e-mail the link. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PasswordScreen(handler: ActionHandler, type: Int, title: String) {
        var email by remember { mutableStateOf(TextFieldValue()) }
        Scaffold(
            topBar = { TopAppBar(title = { Text(title) }) },
            content = passwordScreenContent(type, email, { email = it }, {}, false, handler),
        )
    }
}
