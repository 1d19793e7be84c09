package component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.ui5.NetworkClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A screen's action: [run] runs [mutation] (as the screen built it last) and hands its result to [onSuccess]. */
class MutationState<T>(private val scope: CoroutineScope) {
    var loading by mutableStateOf(false)
        private set
    var error by mutableStateOf<Throwable?>(null)
        private set
    var result by mutableStateOf<T?>(null)
        private set
    internal var mutation: suspend () -> T = { error("no mutation") }
    internal var onSuccess: (T) -> Unit = {}

    fun run() {
        if (loading) return
        loading = true
        // On the main thread, as NetworkClient's loaders: onSuccess may navigate, which the main thread alone may do.
        scope.launch {
            NetworkClient.onMain {
                runCatching { mutation() }
                    .onSuccess { result = it; error = null; onSuccess(it) }
                    .onFailure { error = it }
                loading = false
            }
        }
    }
}

@Composable
fun <T> rememberMutation(onSuccess: (T) -> Unit, mutation: suspend () -> T): MutationState<T> {
    val scope = rememberCoroutineScope()
    val state = remember { MutationState<T>(scope) }
    state.mutation = mutation
    state.onSuccess = onSuccess
    return state
}
