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
}
