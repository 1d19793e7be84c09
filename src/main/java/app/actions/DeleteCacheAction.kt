package app.actions

import androidx.compose.material3.SnackbarHostState
import app.action.ActionHandler
import app.mypage.ConfirmCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The my page's delete-cache link (`app.mypage.MyPageItemContent`, kind 1, the kind it passes): runs the first commit's
 * ConfirmCoroutine, which drops both clients' cached answers, then shows [message] in [snackbar] with an OK button.
 */
class DeleteCacheAction(
    private val scope: CoroutineScope,
    private val viewModel: ActionHandler,
    private val snackbar: SnackbarHostState,
    private val message: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch { ConfirmCoroutine(viewModel, snackbar, message) }
    }
}
