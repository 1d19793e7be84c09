package app.cart

import kotlinx.coroutines.CoroutineScope
import v0.I3_2
import v0.b

/**
 * Runs flow.b() in the launching coroutine; the scope passed in is unused.
 */
class CollectSuspendLambda(
    val flow: I3_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        flow.b()
    }

    /** PageLoadLauncher's call: the sheet state and the continuation that launch hands in (unused). */
    constructor(flow: I3_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(flow)
}
