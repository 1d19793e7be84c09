package app.actions

import kotlinx.coroutines.CoroutineScope as AsyncScope
import app.state.ActionRunner as SuspendTrigger

/**
 * Runs the trigger's suspend action inside the given scope.
 */
class SuspendInvoker(
    val input: SuspendTrigger,
) : suspend (AsyncScope) -> Unit {

    /**
     * The scope is not used, so the action runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: AsyncScope) {
        input.action()
    }
}
