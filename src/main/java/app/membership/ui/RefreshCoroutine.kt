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

    /** PageLoadLauncher's call: the sheet state and the continuation that launch hands in (unused). */
    constructor(store: I3_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(store)
}
