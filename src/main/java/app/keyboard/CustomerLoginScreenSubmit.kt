package app.keyboard

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.action.ActionHandler
import app.state.LoadingState
import app.state.UiState
import customerlogin.SyncCartCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import preferences.CartRepository

/**
 * The login form's keyboard action (its argument is the KeyboardActionScope). Kind 3, the password's done key: hides
 * the keyboard and, unless [loginState] is already running, runs the log-in as the login button does.
 */
class CustomerLoginScreenSubmit(
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val loginState: UiState,
    private val handler: ActionHandler,
    private val cart: CartRepository,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(keyboardScope: Any?) {
        when (kind) {
            else -> {
                keyboardController?.hide()
                if (loginState !is LoadingState) scope.launch { SyncCartCoroutine(loginState, handler, cart) }
            }
        }
    }
}
