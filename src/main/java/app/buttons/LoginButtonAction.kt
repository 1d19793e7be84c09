package app.buttons

import androidx.compose.runtime.MutableState
import app.action.ActionHandler
import app.mypage.MyPageAction
import app.state.UiState
import kotlinx.coroutines.CoroutineScope
import preferences.CartRepository

/**
 * The login form's button: `MyPageAction`'s last kind (the R8 merge holds it), which shows the form's field errors
 * ([showErrors]) and, unless [loginState] is already running, runs the log-in in [scope] and keeps its token in [cart].
 */
@Suppress("FunctionName")
fun LoginButtonAction(
    loginState: UiState, scope: CoroutineScope, showErrors: MutableState<Boolean>, handler: ActionHandler,
    cart: CartRepository, kind: Int,
): () -> Unit = MyPageAction(kind, scope, loginState, showErrors, handler, cart)
