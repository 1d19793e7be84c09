package app.search.ui

import kotlinx.coroutines.CoroutineScope
import v0.I3_2
import v0.b

/**
 * Suspends on store.b() and returns its result unchanged.
 */
private suspend fun refresh(store: I3_2) = store.b()

/** [refresh] as app.cart.PageLoadLauncher launches it (the continuation that launch hands in is unused). */
class RefreshSuspendLambda(private val store: I3_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refresh(store)
    }
}
