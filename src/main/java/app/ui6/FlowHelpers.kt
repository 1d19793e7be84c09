/*
 * Runs a suspending load and mirrors its progress into four setters for done, loading, data and
 * error. rememberLoadState keeps those four values as Compose state, starts the load once when it
 * enters composition and exposes a reload. It then maps the values to a UiState in a fixed
 * priority order. rememberAction keeps one ActionLoader per call site and always points it at the
 * newest flow factory.
 */
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.analytics.events.PageId
import app.loadstate.DataState
import app.loadstate.DoneState
import app.loadstate.ErrorState
import app.loadstate.LoadingState
import app.state.UiState
import app.state.ActionLoader
import kotlinx.coroutines.flow.Flow

object FlowHelpers {
    /**
     * Before block runs, the state is cleared: done and loading are set, and data and error are
     * nulled. On success, validate decides between data with onSuccess and error with onError. On
     * failure, the exception goes to error and onError. The Result is returned unchanged even when
     * validation rejected it.
     */
    suspend fun runSuspendChain(setDone: (Boolean) -> Unit, setLoading: (Boolean) -> Unit, setData: (Any?) -> Unit, setError: (Throwable?) -> Unit, block: suspend () -> Result<Any>, validate: (Any?) -> Throwable?, onSuccess: (Any?) -> Unit, onError: (Throwable) -> Unit): Result<Any> {
        setDone(false)
        setLoading(true)
        setData(null)
        setError(null)
        val result = block()
        val value = result.getOrNull()
        if (result.isSuccess) {
            val err = validate(value)
            if (err == null) {
                setData(value)
                onSuccess(value)
            } else {
                setError(err)
                onError(err)
            }
        }
        // exceptionOrNull is non-null only for a failed Result, so exactly one of this branch and
        // the success branch runs.
        result.exceptionOrNull()?.let { ex ->
            setError(ex)
            onError(ex)
        }
        // Loading is cleared only after the data or error setters have run.
        setLoading(false)
        return result
    }

    // True when at least one key has no enabled (true) flag in the map.
    fun anyDisabled(states: Map<*, *>, keys: List<PageId>): Boolean =
        keys.any { !((states[it.key] as? Boolean) ?: false) }

    @Composable
    fun rememberLoadState(
        validate: (Any?) -> Throwable? = { null },
        onComplete: (Any?) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        f: suspend () -> Result<Any>,
    ): UiState {
        // remember keeps each value across recompositions, and destructuring gives the current
        // value and its setter.
        val (loading, setLoading) = remember { mutableStateOf(false) }
        val (data, setData) = remember { mutableStateOf<Any?>(null) }
        val (error, setError) = remember { mutableStateOf<Throwable?>(null) }
        val (done, setDone) = remember { mutableStateOf(false) }
        // The constant key runs the load once per entry into composition. Recompositions,
        // including ones with a new f, do not restart it.
        LaunchedEffect(true) {
            runSuspendChain(setDone, setLoading, setData, setError, f, validate, onComplete, onError)
        }

        // Same chain as the first load, so a reload clears the old data and error first.
        suspend fun reload() {
            runSuspendChain(setDone, setLoading, setData, setError, f, validate, onComplete, onError)
        }

        // Loading wins over everything, then done, then error, then data. Before the first run all
        // are false or null, so the result falls through to LoadingState.
        return when {
            loading -> LoadingState(::reload)
            done -> DoneState
            error != null -> ErrorState(error, ::reload)
            data != null -> DataState(::reload, data)
            else -> LoadingState(::reload)
        }
    }

    /** An action run on demand: its state ([app.state.ReadyState] until its loader runs it) carries its [ActionLoader]. */
    @Composable
    fun rememberAction(flowFactory: () -> Flow<Result<Any?>>): UiState {
        // Created once per call site, so its state survives recomposition.
        val action = remember { ActionLoader(flowFactory) }
        // The latest factory runs, with the values the screen holds now.
        action.flowFactory = flowFactory
        return action.state
    }
}
