package common

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Shows [error]'s message in [hostState]'s snackbar, once for each error. */
@Composable
fun ErrorSnackbarEffect(hostState: SnackbarHostState, error: Throwable) {
    LaunchedEffect(error) { hostState.showSnackbar(error.message ?: "$error") }
}
