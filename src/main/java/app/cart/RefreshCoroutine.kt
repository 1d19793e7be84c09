package app.cart

import kotlinx.coroutines.CoroutineScope
import v0.I3_2
import v0.b

/**
 * Runs the cart refresh as a suspend block. The scope argument is not used.
 */
class RefreshCoroutine(val refreshCartFromServer: I3_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshCartFromServer.b()
    }

    /** PageLoadLauncher's call: the sheet state and the continuation that launch hands in (unused). */
    constructor(refreshCartFromServer: I3_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(refreshCartFromServer)
}
