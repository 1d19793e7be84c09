package app.cart.ui

import app.action.ActionHandler
import app.cart.sync.UpdateQuantityTask
import app.ui.components.ContextRunner
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the quantity update task in the context of the repository's quantity sync.
 */
internal class UpdateCartSuspend(
    private val cartRepository: ActionHandler,
    private val quantity: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val sync = cartRepository.quantitySync
        // The update runs in the quantity sync's context rather than the caller's.
        ContextRunner.runWith(sync.context, UpdateQuantityTask(quantity, null))
    }
}
