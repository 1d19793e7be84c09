/*
 * Title and buttons of the log-out confirmation dialog: confirming runs the repository's logOut,
 * cancelling calls onDismiss.
 */
package app.ui5

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.di.AccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The log-out dialog's confirm button: logs out. */
@Composable
fun LogoutConfirmButton(scope: CoroutineScope, accountRepository: AccountRepository) {
    // The log-out runs in a coroutine on the caller's scope, so the click returns at once.
    TextButton({ scope.launch { accountRepository.logOut() } }) { Text("Log out") }
}

@Composable
fun LogoutDismissButton(onDismiss: () -> Unit) {
    TextButton(onDismiss) { Text("Cancel") }
}

@Composable
fun LogoutDialogTitle() {
    Text("Log out?")
}
