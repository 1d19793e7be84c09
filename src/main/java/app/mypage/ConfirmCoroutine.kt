/*
 * Suspends while the handler's product repository loads, then shows a snackbar whose message is
 * key and whose action label is Ok.
 */
package app.mypage

import androidx.compose.material3.SnackbarHostState
import app.strings.CartStrings
import app.action.ActionHandler

internal suspend fun ConfirmCoroutine(
    viewModel: ActionHandler,
    service: SnackbarHostState,
    key: String
) {
    viewModel.productRepository.load()
    service.showSnackbar(key, CartStrings.Ok.toString())
}
