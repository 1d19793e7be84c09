package app.cart.ui

import app.cache.CacheStorage
import app.refresh.RefreshTask
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the refresh task held by the given storage.
 */
internal class InvokeActionSuspend(
    private val action: CacheStorage
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The storage's task must be a RefreshTask or this throws. The scope argument is not used.
        val task = action.task as RefreshTask
        task.invoke()
    }
}
