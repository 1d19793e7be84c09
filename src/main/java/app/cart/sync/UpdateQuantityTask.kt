package app.cart.sync

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * One quantity update of the cart page's picked line (app.cart.ui.UpdateCartSuspend runs it in the repository's
 * [QuantitySync] context): [completion] is the compiled form's continuation slot, null for a new task.
 */
@Suppress("UNUSED_PARAMETER")
class UpdateQuantityTask(private val quantity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val sync = coroutineContext[QuantitySync] ?: error("UpdateQuantityTask runs in a QuantitySync's context")
        sync.update(quantity)
    }
}
