package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import app.action.ActionHandler
import app.di.AccountRepository
import app.di.AppComponent
import app.di.LocalAppComponent
import app.storefront3.AccessToken
import app.strings.CartStrings
import app.ui6.ProgressBox
import customerlogin.signIn
import kotlinx.coroutines.launch

/** The login gate: a guest gets the login form, a signed-in customer the log-out item (job 16). */
object LoginScreens {
    @JvmStatic
    @Composable
    fun LoginContent(handler: ActionHandler) {
        val session = AccountSession.rememberSession(handler)
        when {
            session == null -> ProgressBox()
            session.token == null -> LoginFormUtils.LoginForm(handler)
            else -> Scaffold { padding -> Column(Modifier.padding(padding)) { LogoutItem(handler) } }
        }
    }

    /** The first commit's log-out item (LogoutMenuItem), with the account it logs out of. */
    @Composable
    fun LogoutItem(handler: ActionHandler) {
        val component = remember(handler) { AppComponent(AccountRepository(handler)) }
        CompositionLocalProvider(LocalAppComponent provides component) {
            with(handler) { LogoutMenuItem() }
        }
    }
}
