package app.ui3

import kotlinx.coroutines.CoroutineScope
import c0.a

/**
 * Runs block for every value collected, ignoring the values; the CoroutineScope argument goes
 * unused.
 */
class ResetSuspendLambda(
    private val scope: c0.l_2,
    private val block: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        this.scope.a.collect { block() }
    }
}
