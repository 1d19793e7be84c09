package app.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * An action run on demand (a log-in, a sign-up): [invoke] runs the [flowFactory]'s first answer and moves [state] from
 * [ReadyState] through [LoadingState] to [DoneState] or [FailedState]; each state carries this loader.
 */
class ActionLoader<T>(var flowFactory: () -> Flow<Result<T>>) {
    var state: UiState by mutableStateOf(ReadyState(this))
        private set

    /**
     * The action's answer, or null when it gave none. It runs on the main thread, where the composition that reads
     * [state] runs, and its caller goes on there (to navigate).
     */
    suspend operator fun invoke(): Result<T>? = withContext(Dispatchers.Main.immediate) {
        state = LoadingState(this@ActionLoader)
        val result = try {
            flowFactory().firstOrNull()
        } catch (e: CancellationException) {
            state = ReadyState(this@ActionLoader)
            throw e
        }
        state = result?.fold({ DoneState(it, this@ActionLoader) }, { FailedState(it, this@ActionLoader) }) ?: ReadyState(this@ActionLoader)
        result
    }
}

/** Not run yet. */
class ReadyState(override val loader: ActionLoader<*>) : UiState()

/** Running: screens show their progress and send nothing more. */
class LoadingState(override val loader: ActionLoader<*>) : UiState()

/** Run, with its answer. */
class DoneState(override val data: Any?, override val loader: ActionLoader<*>) : UiState()

/** Run, and refused or failed. */
class FailedState(override val error: Throwable, override val loader: ActionLoader<*>) : UiState()
