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
import app.action.ActionHandler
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

    /** "Log out" and its confirmation; confirming forgets the session. */
    @Composable
    fun LogoutItem(handler: ActionHandler) {
        val scope = rememberCoroutineScope()
        var confirm by remember { mutableStateOf(false) }
        Text("Log out", Modifier.fillMaxWidth().clickable { confirm = true }.padding(16.dp))
        if (confirm) {
            AlertDialog(
                onDismissRequest = { confirm = false },
                confirmButton = {
                    TextButton({ confirm = false; scope.launch { AccountSession.logOut(handler) } }) { Text("Log out") }
                },
                dismissButton = { TextButton({ confirm = false }) { Text("Cancel") } },
                title = { Text("Log out?") },
            )
        }
    }
}
