package app.checkout.ui2

import app.state.ActionRunner
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the runner's suspending block.
 */
class ActionRunnerCoroutine(private val action: ActionRunner) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Suspends until the block finishes; the scope argument is not passed on.
        action.block()
    }
}
