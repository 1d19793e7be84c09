package app.membership.ui

import kotlinx.coroutines.CoroutineScope
import v0.I3_2
import v0.b

class RefreshCoroutine(val store: I3_2) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused. store.b() runs in whichever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        store.b()
    }
}
