package app.loadstate

import app.refresh.RefreshTask
import app.state.UiState

/** FlowHelpers.rememberLoadState's states, each with the chain's [reload]: running, ... */
class LoadingState(val reload: suspend () -> Unit) : UiState() {
    override val task: Any? get() = RefreshTask(reload)
}

/** ... finished and handed on, ... */
data object DoneState : UiState()

/** ... failed, ... */
class ErrorState(override val error: Throwable, val reload: suspend () -> Unit) : UiState() {
    override val task: Any? get() = RefreshTask(reload)
}

/** ... or its value. */
class DataState(val reload: suspend () -> Unit, override val data: Any?) : UiState() {
    override val task: Any? get() = RefreshTask(reload)
}
