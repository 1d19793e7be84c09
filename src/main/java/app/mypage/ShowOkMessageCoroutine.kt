/*
 * Shows a snackbar with key as message and Ok as action label, suspending until it is dismissed.
 */
package app.mypage

import androidx.compose.material3.SnackbarHostState
import app.strings.CartStrings

internal suspend fun ShowOkMessageCoroutine(
    service: SnackbarHostState,
    key: String
) {
    service.showSnackbar(key, CartStrings.Ok.toString())
}
