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
        Scaffold { padding ->
            Column(Modifier.padding(padding)) {
                when {
                    session == null -> ProgressBox()
                    session.token == null -> CustomerLoginForm(handler)
                    else -> LogoutItem(handler)
                }
            }
        }
    }

    /** E-mail and password, then customerlogin.signIn; the token is kept and the screen goes back. */
    @Composable
    fun CustomerLoginForm(handler: ActionHandler) {
        val scope = rememberCoroutineScope()
        var email by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        var sending by remember { mutableStateOf(false) }
        var error by remember { mutableStateOf<String?>(null) }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { Text("E-mail address") })
            OutlinedTextField(password, { password = it }, Modifier.fillMaxWidth(), label = { Text("Password") },
                visualTransformation = PasswordVisualTransformation())
            Button(
                onClick = {
                    sending = true
                    scope.launch {
                        val result = signIn(handler, email, password)
                        sending = false
                        error = result.exceptionOrNull()?.message
                        val token = result.getOrNull() as? AccessToken
                        if (token != null) {
                            AccountSession.save(handler.context, token.accessToken)
                            handler.navController.popBackStack()
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !sending && email.isNotEmpty() && password.isNotEmpty(),
            ) { Text(CartStrings.MyPageSignUpLoginUseCaseLogin.toString()) }
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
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
